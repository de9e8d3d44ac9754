// Stands in for kotlin.ranges.RangesKt under the readable name the decompiled code calls; hands on to it.
package rangeutil;

public final class RangeUtils {
    public static kotlin.ranges.IntProgression step(kotlin.ranges.IntProgression progression, int step) {
        return kotlin.ranges.RangesKt.step(progression, step);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
