// Stands in for kotlin.ranges.IntRange (readable alias of T2.IntRange; its iterator is an IndexIterator).
package app.ranges;

public class IndexRange extends T2.IntRange {
    public IndexRange(int first, int last) {
        super(first, last);
    }

    @Override
    public kotlin.collections.IntIterator iterator() {
        return new IndexIterator(getFirst(), getLast(), getStep());
    }
}
