// Stand-in for androidx.compose.ui.unit.Constraints statics under a made-up name (see P0.a_2).
package app.packing;

public class PackedSizeBits {
    public static boolean hasMaxBound(long constraints) {
        return P0.a_2.d(constraints);
    }

    public static int maxBound(long constraints) {
        return P0.a_2.h(constraints);
    }

    public static int minBound(long constraints) {
        return P0.a_2.j(constraints);
    }

    /** The height when fixed (min equals max), otherwise 0. */
    public static int fixedSize(long constraints) {
        return P0.a_2.i(constraints) == P0.a_2.g(constraints) ? P0.a_2.g(constraints) : 0;
    }
}
