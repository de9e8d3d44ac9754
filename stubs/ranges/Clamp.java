// Stands in for kotlin.ranges.RangesKt (readable name; coerceIn as clampInt/clampDouble).
package ranges;

public class Clamp {
    public static int clampInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double clampDouble(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
