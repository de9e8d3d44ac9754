// Stands in for kotlin.ranges.IntProgression (obfuscated name): a real IntProgression whose iterator is a T2.c_2.
package T2;

public class b_2 extends kotlin.ranges.IntProgression {
    /** first, last and step under their obfuscated field names. */
    public final int a;
    public final int b;
    public final int c;

    public b_2(int first, int last, int step) {
        super(first, last, step);
        this.a = getFirst();
        this.b = getLast();
        this.c = getStep();
    }

    @Override
    public kotlin.collections.IntIterator iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
