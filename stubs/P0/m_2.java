// Stand-in for androidx.compose.ui.unit.TextUnit (R8 name): a text unit is a packed long (type bits over the float value); statics only.
package P0;

public final class m_2 {
    /** TextUnitType values (Unspecified, Sp, Em). */
    public static final n_2[] b = {new n_2(0L), new n_2(0x100000000L), new n_2(0x200000000L)};
    /** TextUnit.Unspecified. */
    public static final long d = 0x7FC00000L;

    static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** equals-impl. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** getType. */
    public static long b(long unit) {
        return unit & 0xFF00000000L;
    }

    /** getValue. */
    public static float c(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** toString-impl. */
    public static String d(long unit) {
        long type = b(unit);
        if (type == 0x100000000L) {
            return c(unit) + ".sp";
        }
        if (type == 0x200000000L) {
            return c(unit) + ".em";
        }
        return "Unspecified";
    }
}
