// Stands in for kotlin.ranges.IntRange (readable alias of T2.d_2).
package app.ranges;

public class IntRange extends IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
