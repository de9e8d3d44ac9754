// Stands in for kotlin.ranges.IntProgressionIterator (readable alias of T2.c_2; hasNext = c, next() = nextInt).
package app.ranges;

public class IndexIterator extends T2.c_2 {
    public boolean hasNext;

    public IndexIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNext = c;
    }

    @Override
    public int nextInt() {
        int value = a();
        hasNext = c;
        return value;
    }
}
