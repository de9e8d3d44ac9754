/*
 * Draws a round button that holds a cross for Cancel or a check mark for Confirm, and shrinks it
 * slightly while it is pressed. The constructor picks fill and stroke colors from the type's
 * ordinal. onDraw sizes the circle, stroke and glyph from the shorter side of the view and centers
 * them. onTouchEvent only adds a scale animation and leaves event handling to View.
 */
package app.floatingball;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import cn.britetix.android.BritetixAccessibilityService;

public final class CircleIconView extends View {
    public final Paint fillPaint;
    /**
     * Reused on every draw and reset before the check mark is built, so onDraw allocates no Path.
     */
    public final Path path;
    public final Paint strokePaint;
    public final CircleIconType type;

    public CircleIconView(BritetixAccessibilityService britetixAccessibilityService, CircleIconType circleIconType) {
        super(britetixAccessibilityService);
        int parseColor;
        int parseColor2;
        Intrinsics.checkNotNullParameter(circleIconType, "type");
        this.type = circleIconType;
        // Paint flag 1 turns on anti-aliasing.
        Paint paint = new Paint(1);
        int i = circleIconType.ordinal();
        // Ordinal 0 is Cancel and 1 is Confirm. Any other ordinal throws, so a new enum constant
        // needs a branch here, below and in onDraw.
        if (i != 0) {
            if (i != 1) {
                throw new NoWhenBranchMatchedException();
            }
            parseColor = Color.parseColor("#FADA5E");
        } else {
            // Cancel gets a nearly transparent black fill, alpha 15 of 255.
            parseColor = Color.argb(15, 0, 0, 0);
        }
        paint.setColor(parseColor);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        Paint paint2 = new Paint(1);
        int i2 = circleIconType.ordinal();
        if (i2 != 0) {
            if (i2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            parseColor2 = Color.parseColor("#7A5A12");
        } else {
            parseColor2 = Color.parseColor("#4B5563");
        }
        paint2.setColor(parseColor2);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint = paint2;
        this.path = new Path();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The shorter side becomes the diameter f. For example, a 120x80 view gives f = 80 and a
        // circle of radius 40 centered at (60, 40).
        if (width > height) {
            width = height;
        }
        float f = width;
        float width2 = getWidth() / 2.0f;
        float height2 = getHeight() / 2.0f;
        canvas.drawCircle(width2, height2, f / 2.0f, this.fillPaint);
        Paint paint = this.strokePaint;
        // The width is set on every draw because the view size can change. f = 80 gives a 4.4 px
        // stroke.
        paint.setStrokeWidth(0.055f * f);
        int i = this.type.ordinal();
        if (i != 0) {
            if (i != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Check mark
            float f2 = 0.02f * f;
            float f3 = 0.17f * f;
            float f4 = 0.18f * f;
            Path path = this.path;
            path.reset();
            // The points are relative to the center, with y growing downward. With f = 100 the
            // path runs from (-20, +2) down to (-6, +17) and then up to (+24, -18).
            path.moveTo(width2 - (0.2f * f), height2 + f2);
            path.lineTo(width2 - (0.06f * f), height2 + f3);
            path.lineTo(width2 + (0.24f * f), height2 - f4);
            canvas.drawPath(path, paint);
            return;
        }
        // Cross
        float f5 = 0.18f * f;
        // Both arms span ±0.18f around the center inside one square. The second line swaps the x
        // ends, so f = 100 draws from (-18, -18) to (+18, +18) and from (+18, -18) to (-18, +18).
        float f6 = width2 - f5;
        float f7 = height2 - f5;
        float f8 = width2 + f5;
        float f9 = height2 + f5;
        canvas.drawLine(f6, f7, f8, f9, paint);
        canvas.drawLine(f8, f7, f6, f9, paint);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN (0) shrinks to 92% over 80 ms. UP (1) and CANCEL (3) both restore full size,
        // so a cancelled touch does not leave the button shrunk.
        if (actionMasked == 0) {
            animate().scaleX(0.92f).scaleY(0.92f).setDuration(80L).start();
        } else if (actionMasked == 1 || actionMasked == 3) {
            animate().scaleX(1.0f).scaleY(1.0f).setDuration(80L).start();
        }
        // The animation does not consume the event; super's result decides click handling.
        return super.onTouchEvent(motionEvent);
    }
}
