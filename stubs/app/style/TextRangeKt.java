// Stand-in for androidx.compose.ui.text.TextRangeKt / TextRange statics under a made-up name: a range is a packed long (start high, end low).
package app.style;

public class TextRangeKt {
    /** An unspecified measurement (the packed NaN pair). */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public static int startOf(long range) {
        return D0.K_2.e(range);
    }

    public static int endOf(long range) {
        return D0.K_2.d(range);
    }

    public static int rangeStart(long range) {
        return Math.min(startOf(range), endOf(range));
    }

    public static int rangeEnd(long range) {
        return Math.max(startOf(range), endOf(range));
    }

    public static int lengthOf(long range) {
        return rangeEnd(range) - rangeStart(range);
    }

    public static boolean isUnspecified(long value) {
        return value == UNSPECIFIED;
    }
}
