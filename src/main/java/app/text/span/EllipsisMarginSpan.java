/*
 * Leading-margin span that reserves no margin. When drawing, it shifts the canvas horizontally if
 * the layout's last line is ellipsized. The shift is the sum of two offsets computed from that
 * line and the paint. Nothing happens when layout or paint is null, when start lies on an earlier
 * line, when no characters are ellipsized, or when the offsets sum to zero.
 */
package app.text.span;

import app.drawing.CanvasSaver;
import app.drawing.SpanSaveHolder;
import kotlin.jvm.internal.Intrinsics;
import app.account2.BridgeUtilKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int line;
        // Only the line that holds start matters, and only when it is the layout's last line.
        if (layout == null || paint == null || (line = layout.getLineForOffset(start)) != layout.getLineCount() - 1) {
            return;
        }
        CanvasSaver saver = SpanSaveHolder.INSTANCE;
        if (layout.getEllipsisCount(line) <= 0) {
            return;
        }
        float offset = BridgeUtilKt.ellipsisLeftOffset(layout, line, paint) + BridgeUtilKt.ellipsisRightOffset(layout, line, paint);
        if (offset == 0.0f) {
            return;
        }
        Intrinsics.checkNotNull(canvas);
        // Shift the ellipsized last line by the combined ellipsis offsets.
        canvas.translate(offset, 0.0f);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Returns 0, so the text is never indented; the span only changes how the line is drawn.
        return 0;
    }
}
