/*
 * Animates 15 vertical bars that follow an amplitude level. setAmplitude stores the level clamped
 * to 0..1. Each onDraw smooths that level over the elapsed time, then shapes it per bar with a
 * centered envelope and a travelling sine ripple. It eases each bar toward its target, draws it,
 * and schedules the next frame, so the view keeps animating while it is drawn. Elapsed time,
 * clamped to 64 ms, drives every easing step, so a long pause cannot make the bars jump.
 */
package app.floatingball;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import app.bluetooth.io.TransferHelpers;
import kotlin.jvm.internal.Intrinsics;
import cn.britetix.android.BritetixAccessibilityService;

public final class WaveformView extends View {
    /**
     * Level shown for each bar, in 0..1. It is carried between frames so bars ease instead of
     * snapping.
     */
    public final float[] barLevels;
    public float amplitude;
    public final Paint paint;
    public float smoothedAmplitude;
    public long lastFrameTime;
    public long startTime;

    public WaveformView(BritetixAccessibilityService britetixAccessibilityService) {
        super(britetixAccessibilityService);
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#7A4F00"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.barLevels = new float[15];
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The first frame sets both clocks, so its elapsed time is 0 and no level changes yet.
        if (this.startTime == 0) {
            this.startTime = uptimeMillis;
            this.lastFrameTime = uptimeMillis;
        }
        float f = (float) (uptimeMillis - this.lastFrameTime);
        this.lastFrameTime = uptimeMillis;
        float f2 = (float) (uptimeMillis - this.startTime);
        float f3 = this.smoothedAmplitude;
        // Each step moves by the factor 1 - e^(-dt/τ), with τ = 90 ms when rising and 320 ms when
        // falling. At dt = 16 ms that covers about 0.163 versus 0.049 of the gap.
        float coerceFloat = TransferHelpers.coerceFloat(this.amplitude, 0.0f, 1.0f);
        // Exponential smoothing: rises faster than it falls
        this.smoothedAmplitude = ((coerceFloat - f3) * (1.0f - ((float) Math.exp((-TransferHelpers.coerceFloat(f, 0.0f, 64.0f)) / (coerceFloat > f3 ? 90.0f : 320.0f))))) + f3;
        // Each bar gets a slot of width/15 and is drawn at the slot's center. Bar length runs from
        // 10% of the height at level 0 to 85% at level 1, centered on the vertical middle.
        float width = getWidth() / 15.0f;
        float height = getHeight() / 2.0f;
        float height2 = getHeight() * 0.1f;
        float height3 = getHeight() * 0.85f;
        Paint paint = this.paint;
        // Stroke width is 3 dp, recomputed from display density on every frame.
        paint.setStrokeWidth(3.0f * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 15; i++) {
            float f4 = this.smoothedAmplitude;
            // The ripple scales a bar down by up to 22%, and its phase shifts along the bars over
            // time.
            float sin = 1.0f - (((((float) Math.sin((f2 / 300.0f) - (i * 1.7f))) * 0.5f) + 0.5f) * 0.22f);
            float coerceFloat2 = TransferHelpers.coerceFloat(f4, 0.0f, 1.0f);
            float f5 = (15 - 1) / 2.0f;
            // Envelope that is highest at the middle bar
            float f6 = 1.0f;
            if (f5 > 0.0f) {
                // Distance from the middle bar (i = 7), scaled to 0..1. The middle bar gets 1.0
                // and the two end bars get 0.26.
                float coerceFloat3 = TransferHelpers.coerceFloat(Math.abs(i - f5) / f5, 0.0f, 1.0f);
                float cos = (float) Math.cos(coerceFloat3 * 1.5707964f);
                // cos of the float closest to π/2 can come out slightly negative, and Math.pow of
                // a negative base with exponent 1.3 is NaN, so it is clamped to 0.
                if (cos < 0.0f) {
                    cos = 0.0f;
                }
                f6 = ((float) Math.pow(cos, 1.3f)) * 0.74f + 0.26f;
            }
            // Never below a small idle ripple
            float coerceFloat4 = TransferHelpers.coerceFloat(Math.max((f6 * coerceFloat2) * sin, (((((float) Math.sin((f2 / 650.0f) - (i * 0.9f))) * 0.5f) + 0.5f) * 0.03f) + 0.055f), 0.0f, 1.0f);
            float[] fArr = this.barLevels;
            // Each bar eases toward its target with a 110 ms time constant. At dt = 16 ms it
            // closes about 13.5% of the gap, and the target never drops below 0.055.
            fArr[i] = ((coerceFloat4 - fArr[i]) * (1.0f - ((float) Math.exp((-TransferHelpers.coerceFloat(f, 0.0f, 64.0f)) / 110.0f)))) + fArr[i];
            float f7 = (i + 0.5f) * width;
            // Alpha runs from 40% of 255 for an empty bar to full for a full one, so level 0.5
            // gives 178.
            paint.setAlpha((int) (((fArr[i] * 0.6f) + 0.4f) * 255));
            float f8 = (height3 - height2) * fArr[i];
            float f10 = (height2 + f8) / 2.0f;
            canvas.drawLine(f7, height - f10, f7, f10 + height, paint);
        }
        // Requesting the next frame on every draw keeps the animation running for as long as the
        // view is drawn.
        postInvalidateOnAnimation();
    }

    public final void setAmplitude(float f) {
        this.amplitude = TransferHelpers.coerceFloat(f, 0.0f, 1.0f);
        // invalidate asks for a redraw in case no frame is pending. onDraw then picks up the new
        // level on its next pass.
        invalidate();
    }
}
