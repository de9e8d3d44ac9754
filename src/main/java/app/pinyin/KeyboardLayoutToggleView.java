/*
 * View that draws the "26" and "9" layout labels joined by a slash, with the current layout's
 * label bold and in the active color. setLayout stores the value, swaps the content description
 * and calls invalidate so onDraw repaints. onDraw fits the text to 76% of the width, centers the
 * row and draws it left to right, advancing by the widths drawLabel returns.
 */
package app.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

public final class KeyboardLayoutToggleView extends View {
    public final boolean dark;
    public final float density;
    public final Paint labelPaint;
    public KeyboardLayout layout;
    public final float textSize;

    public KeyboardLayoutToggleView(Context context, boolean dark) {
        super(context);
        this.dark = dark;
        this.layout = KeyboardLayout.Full26;
        this.density = getResources().getDisplayMetrics().density;
        // Base text size is 8 sp converted to pixels; onDraw may scale it down but never up.
        this.textSize = 8.0f * getResources().getDisplayMetrics().scaledDensity;
        Paint paint = new Paint(1);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(this.textSize);
        this.labelPaint = paint;
        switch (this.layout) {
            case Full26:
                setContentDescription("\u5f53\u524d\u5168\u952e\u76d8\u62fc\u97f3\uff0c\u70b9\u51fb\u5207\u6362\u5230\u4e5d\u5bab\u683c");
                return;
            default:
                setContentDescription("\u5f53\u524d\u4e5d\u5bab\u683c\u62fc\u97f3\uff0c\u70b9\u51fb\u5207\u6362\u5230\u5168\u952e\u76d8");
                return;
        }
    }

    /**
     * Sets the typeface and one of four fixed colors on the shared paint from active and dark,
     * draws, and returns the width measured in that typeface so the caller can advance x.
     */
    public final float drawLabel(Canvas canvas, String label, float x, float y, boolean active) {
        Paint paint = this.labelPaint;
        paint.setTypeface(active ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setColor(active ? this.dark ? -2181781 : -4617670 : this.dark ? 1307306997 : 1295793219);
        canvas.drawText(label, x, y, paint);
        return paint.measureText(label);
    }

    public final KeyboardLayout getLayout() {
        return this.layout;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean full = this.layout == KeyboardLayout.Full26;
        float gap = 1.5f * this.density;
        float max = ((float) getWidth()) * 0.76f;
        Paint paint = this.labelPaint;
        float size = this.textSize;
        // Shrink the text when the bold label would not fit into the available width
        if (!(max <= 0.0f)) {
            paint.setTextSize(size);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            float fitWidth26 = paint.measureText("26\u952e");
            float fitPair = paint.measureText("9\u952e") + fitWidth26;
            float desired = 2 * gap + (paint.measureText("/") + fitPair);
            if (!(desired <= max)) {
                size *= max / desired;
            }
        }
        paint.setTextSize(size);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        float boldWidth26 = paint.measureText("26\u952e");
        float boldWidth9 = paint.measureText("9\u952e");
        paint.setTypeface(Typeface.DEFAULT);
        float regularWidth26 = paint.measureText("26\u952e");
        float regularWidth9 = paint.measureText("9\u952e");
        float slashWidth = paint.measureText("/");
        // The width uses bold metrics for the active label and regular metrics for the other,
        // matching what drawLabel will draw, so the centering fits the drawn text.
        float total = 2 * gap + ((full ? boldWidth26 : regularWidth26) + slashWidth + (full ? regularWidth9 : boldWidth9));
        float left = (((float) getWidth()) - total) / 2.0f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this centers the glyphs vertically; e.g. height 40, ascent -12
        // and descent 3 give (40 + 9) / 2 = 24.5.
        float baseline = (((float) getHeight()) - (metrics.ascent + metrics.descent)) / 2.0f;
        left = drawLabel(canvas, "26\u952e", left, baseline, full) + left + gap;
        paint.setTypeface(Typeface.DEFAULT);
        // The slash is drawn in the regular typeface and in the same color drawLabel uses for an
        // inactive label.
        paint.setColor(this.dark ? 1307306997 : 1295793219);
        canvas.drawText("/", left, baseline, paint);
        drawLabel(canvas, "9\u952e", slashWidth + gap + left, baseline, !full);
    }

    public final void setLayout(KeyboardLayout value) {
        if (this.layout == value) {
            return;
        }
        this.layout = value;
        switch (value) {
            case Full26:
                setContentDescription("\u5f53\u524d\u5168\u952e\u76d8\u62fc\u97f3\uff0c\u70b9\u51fb\u5207\u6362\u5230\u4e5d\u5bab\u683c");
                break;
            default:
                setContentDescription("\u5f53\u524d\u4e5d\u5bab\u683c\u62fc\u97f3\uff0c\u70b9\u51fb\u5207\u6362\u5230\u5168\u952e\u76d8");
                break;
        }
        invalidate();
    }
}
