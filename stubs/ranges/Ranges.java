// Stands in for kotlin.ranges.RangesKt (readable name; coerceIn).
package ranges;

public class Ranges {
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
