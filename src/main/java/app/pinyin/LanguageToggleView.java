/*
 * View that draws a slanted stroke with a one-character label on each side, one per Language
 * value, with the current language's label bold and in the active color. setLanguage stores the
 * value, updates the content description and calls invalidate so onDraw repaints. Any Language
 * other than Chinese or English throws NoWhenBranchMatchedException.
 */
package app.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import kotlin.NoWhenBranchMatchedException;

public final class LanguageToggleView extends View {
    public final boolean dark;
    public final Paint dividerPaint;
    public final Paint labelPaint;
    public Language language;

    public LanguageToggleView(Context context, boolean dark) {
        super(context);
        this.dark = dark;
        this.language = Language.Chinese;
        float density = getResources().getDisplayMetrics().density;
        Paint paint = new Paint(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11.5f * getResources().getDisplayMetrics().scaledDensity);
        this.labelPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        // The divider is a 1 dp round-capped stroke in the same colors drawLabel uses for an
        // inactive label.
        paint.setStrokeWidth(1.0f * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(dark ? -8751765 : -7567754);
        this.dividerPaint = paint;
        String str;
        switch (this.language) {
            case Chinese:
                str = "\u5f53\u524d\u4e2d\u6587\uff0c\u70b9\u51fb\u5207\u6362\u5230\u82f1\u6587";
                break;
            case English:
                str = "\u5f53\u524d\u82f1\u6587\uff0c\u70b9\u51fb\u5207\u6362\u5230\u4e2d\u6587";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setContentDescription(str);
    }

    /**
     * Positions are fixed fractions of the view, so no width is returned; with center alignment, x
     * marks the label's middle.
     */
    public final void drawLabel(Canvas canvas, String label, float x, float y, boolean active) {
        Paint paint = this.labelPaint;
        paint.setTypeface(active ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setColor(active ? this.dark ? -2501948 : -14015203 : this.dark ? -8751765 : -7567754);
        canvas.drawText(label, x, y, paint);
    }

    public final Language getLanguage() {
        return this.language;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = (float) getWidth();
        float height = (float) getHeight();
        // The stroke runs from lower left to upper right; e.g. a 100 by 50 view gets a line from
        // (28, 36) to (72, 15).
        canvas.drawLine(0.28f * width, 0.72f * height, 0.72f * width, 0.3f * height, this.dividerPaint);
        // The Chinese label sits above and left of the stroke and the English one below and right,
        // each bold only when it is the current language.
        drawLabel(canvas, "\u4e2d", 0.34f * width, 0.47f * height, this.language == Language.Chinese);
        drawLabel(canvas, "\u82f1", 0.66f * width, 0.84f * height, this.language == Language.English);
    }

    public final void setLanguage(Language value) {
        // The same value returns early, skipping the description update and the redraw.
        if (this.language == value) {
            return;
        }
        this.language = value;
        String str;
        switch (value) {
            case Chinese:
                str = "\u5f53\u524d\u4e2d\u6587\uff0c\u70b9\u51fb\u5207\u6362\u5230\u82f1\u6587";
                break;
            case English:
                str = "\u5f53\u524d\u82f1\u6587\uff0c\u70b9\u51fb\u5207\u6362\u5230\u4e2d\u6587";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        setContentDescription(str);
        invalidate();
    }
}
