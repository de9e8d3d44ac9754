// Stand-in for the androidx.compose.ui.text layout hit tester under a made-up name (guess); nothing is laid out here, so it has no lines.
package app.style;

public class TextHitTester {
    public float height;

    public int lineIndexAt(float y) {
        return 0;
    }

    public float lineLeft(int line) {
        return 0f;
    }

    public float lineRight(int line) {
        return 0f;
    }

    public long rangeForRect(Object rect, int granularity, TextRules rules) {
        return TextRangeKt.UNSPECIFIED;
    }
}
