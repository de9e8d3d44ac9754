// Stands in for kotlin.ranges.IntRange (readable alias of T2.d_2).
package T2;

public class IntRange extends d_2 {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
