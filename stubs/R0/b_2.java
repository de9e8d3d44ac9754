// Stand-in for an R8-merged class: Compose Offset packing/isSpecified, Modifier.shadow and androidx.core Trace.
package R0;

import android.os.Trace;

public class b_2 {

    /** Offset.isSpecified: not the packed NaN pair of Offset.Unspecified. */
    public static boolean N(long packedOffset) {
        return (packedOffset & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L;
    }

    /** Offset(x, y): x in the high 32 bits, y in the low 32 bits. */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Modifier.shadow: drawing does nothing here, so the modifier passes through. */
    public static <T> T f0(T modifier, float elevation, Object shape, Object ambientColor, Object spotColor, int mask) {
        return modifier;
    }

    public static void g(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
