/*
 * Answers the same two offset queries as BreakIteratorSegmenter, through A0.b_2's t and b, passing
 * the paint, the live text and its current full length.
 */
package app.text.segment;

import android.text.TextPaint;
import A0.b_2;

public final class TextPaintSegmenter extends Q2.a_2 {
    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintSegmenter(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int X(int offset) {
        return b_2.t(paint, text, text.length(), offset);
    }

    @Override
    public final int a0(int offset) {
        return b_2.b(paint, text, text.length(), offset);
    }
}
