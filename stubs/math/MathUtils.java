// Stands in for kotlin.math.MathKt under the readable name the decompiled code calls; hands on to it.
package math;

public final class MathUtils {
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
