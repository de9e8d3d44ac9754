// Stand-in for androidx.compose.ui.unit.Constraints (R8 name), statics on the packed long: a 2-bit width-field size, then min/max width and height (max stored +1, 0 = unbounded).
package P0;

public final class a_2 {

    private static int widthBits(long constraints) {
        int flags = (int) (constraints & 3);
        return 13 + ((flags & 2) >> 1) * 3 + ((flags & 1) << 1);
    }

    private static int field(long constraints, int offset, int bits) {
        return (int) ((constraints >>> offset) & ((1L << bits) - 1));
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    /** getMaxHeight. */
    public static int g(long constraints) {
        int w = widthBits(constraints);
        int value = field(constraints, 33 + w, 31 - w);
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    /** getMaxWidth. */
    public static int h(long constraints) {
        int value = field(constraints, 33, widthBits(constraints));
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    /** getMinHeight. */
    public static int i(long constraints) {
        int w = widthBits(constraints);
        return field(constraints, 2 + w, 31 - w);
    }

    /** getMinWidth. */
    public static int j(long constraints) {
        return field(constraints, 2, widthBits(constraints));
    }
}
