// Stand-in for androidx.compose.ui.graphics.Color (R8 name): a colour is a packed long (sRGB: ARGB in the high 32 bits); this class boxes one.
package c0;

public class w_2 {
    /** Black. */
    public static final long b = N_2.d(0xFF000000L);
    /** White. */
    public static final long c = N_2.d(0xFFFFFFFFL);
    /** Transparent. */
    public static final long f = N_2.d(0x00000000L);
    /** Unspecified. */
    public static final long g = 16L;
    /** Color.Companion (read and dropped by the decompiled code). */
    public static final int h = 0;

    /** The packed colour. */
    public final long a;

    public w_2(long value) {
        this.a = value;
    }

    /** copy(alpha): the colour with another alpha. */
    public static long b(float alpha, long color) {
        long bits = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFFFFFFFFFFL) | (bits << 56);
    }

    /** getAlpha. */
    public static float d(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(a) + ")";
    }
}
