// Stand-in for an R8-merged class under a made-up name: kotlin.math's roundToInt (MathKt).
package support;

public final class AppUtils {
    private AppUtils() {
    }

    /** Float.roundToInt(). */
    public static int roundToInt(float value) {
        return Q2.a_2.f0(value);
    }
}
