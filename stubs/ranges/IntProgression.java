// Stands in for kotlin.ranges.IntProgression (readable alias of T2.b_2).
package ranges;

public class IntProgression extends T2.b_2 {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
