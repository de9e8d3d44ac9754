// Stand-in for androidx.compose.ui.text.TextRange (boxed) under a made-up name: a packed long (start high, end low).
package app.style;

public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int getMin(long range) {
        return TextRangeKt.rangeStart(range);
    }

    public static int getMax(long range) {
        return TextRangeKt.rangeEnd(range);
    }

    public static boolean isReversed(long range) {
        return TextRangeKt.startOf(range) > TextRangeKt.endOf(range);
    }

    public static String describe(long range) {
        return "TextRange(" + TextRangeKt.startOf(range) + ", " + TextRangeKt.endOf(range) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
