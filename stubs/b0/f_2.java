// Stand-in for androidx.compose.ui.geometry.Size (R8 name): a size is two floats packed in a long (width high, height low); this class boxes one.
package b0;

public final class f_2 {
    public final long a;

    public f_2(long packed) {
        this.a = packed;
    }

    /** equals-impl. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** getHeight. */
    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** getWidth. */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
