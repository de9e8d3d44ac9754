/*
 * Custom view with two drawing modes, chosen by which constructor runs. The Context constructor
 * draws a static stroke path scaled to the view: a base line, a vertical stem rising from its left
 * end, and an upward chevron at the top of the stem. The accessibility-service constructor draws a
 * 285-degree arc that turns once every 900 ms and redraws on each animation frame. Each mode
 * reuses one Paint and one shape object, so onDraw creates no new shapes.
 */
package app.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import cn.britetix.android.BritetixAccessibilityService;

public final class SpinnerIconView extends View {
    /**
     * 0 draws the path and 1 draws the spinning arc. Only the constructors set it.
     */
    public final int kind;
    public final Paint paint;
    /**
     * Holds a Path for kind 0 and a RectF for kind 1. onDraw casts it by kind, so kind and shape
     * must stay paired.
     */
    public final Object shape;

    public SpinnerIconView(BritetixAccessibilityService service) {
        super(service);
        this.kind = 1;
        Paint strokePaint = new Paint(1);
        strokePaint.setColor(Color.parseColor("#111827"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = strokePaint;
        this.shape = new RectF();
    }

    public SpinnerIconView(Context context) {
        super(context);
        this.kind = 0;
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(-1);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.paint = strokePaint;
        this.shape = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        switch(this.kind) {
            case 0: {
                O2.i_2.e("canvas", canvas);
                float density = this.getResources().getDisplayMetrics().density;
                Paint strokePaint = this.paint;
                // The stroke is 2 dp converted to pixels with the display density. For example,
                // density 3 gives a 6 px stroke.
                strokePaint.setStrokeWidth(density * 2.0f);
                float width = (float)this.getWidth();
                float height = (float)this.getHeight();
                // For a 100 by 50 px view: the stem is at x 32, its top at y 6, the chevron
                // half-width is 26, and the base line runs from x 92 to x 32 at y 41.
                float stemX = 0.32f * width;
                float topY = 0.12f * height;
                float headSize = 0.26f * width;
                Path path = (Path)this.shape;
                // Reset clears the previous frame's segments, so the path does not grow with every
                // draw.
                path.reset();
                float bottomY = height * 0.82f;
                path.moveTo(width * 0.92f, bottomY);
                path.lineTo(stemX, bottomY);
                path.lineTo(stemX, topY);
                float headY = topY + headSize;
                // Starts a second subpath for the chevron, with its arms ending 26 px below the
                // stem top in the example above.
                path.moveTo(stemX - headSize, headY);
                path.lineTo(stemX, topY);
                path.lineTo(stemX + headSize, headY);
                canvas.drawPath(path, strokePaint);
                return;
            }
            default: {
                O2.i_2.e("canvas", canvas);
                super.onDraw(canvas);
                // The stroke is 9% of the shorter side and the arc is inset by 1.4 strokes, which
                // keeps the stroke inside the view. For example, a 100 px square gives a stroke of
                // 9 and an inset of 12.6.
                float strokeWidth = (float)Math.min(this.getWidth(), this.getHeight()) * 0.09f;
                float inset = 1.4f * strokeWidth;
                Paint strokePaint = this.paint;
                strokePaint.setStrokeWidth(strokeWidth);
                RectF bounds = (RectF)this.shape;
                bounds.set(inset, inset, ((float)this.getWidth()) - inset, ((float)this.getHeight()) - inset);
                // The start angle comes from uptime modulo 900 ms, so the arc makes one full turn
                // per 900 ms. For example, 450 ms into a cycle the arc starts at 180 degrees.
                arcRotation:
                canvas.drawArc(bounds, ((float)(SystemClock.uptimeMillis() % 900L)) / 900f * 360f, 285f, false, strokePaint);
                // Asks for another frame straight away, so the spinner keeps animating while the
                // view is drawn.
                this.postInvalidateOnAnimation();
                return;
            }
        }
    }
}
