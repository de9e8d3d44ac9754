/*
 * Draws a vertical swipe hint: a rounded gradient track with a chevron that slides along it and
 * fades out. An external animator sets progress from 0 to 1 and invalidates the view. onDraw
 * places the chevron from that progress and the direction. On detach, any running animator is
 * cancelled and dropped.
 */
package app.pinyin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public final class SwipeArrowView extends View {
	/**
	 * The animator is set by the owner that starts the animation and is cleared here on detach.
	 */
	public ValueAnimator animator;
	public final SwipeDirection direction;
	public final float density;
	public final Paint gradientPaint = new Paint(1);
	public final Paint chevronPaint;
	public final Path chevronPath = new Path();
	/**
	 * Ranges 0 to 1; 0 puts the chevron at the start of its travel at nearly full opacity.
	 */
	public float progress;

	public SwipeArrowView(Context context, SwipeDirection swipeDirection) {
		super(context);
		O2.i_2.e("direction", swipeDirection);
		this.direction = swipeDirection;
		this.density = getResources().getDisplayMetrics().density;
		Paint paint = new Paint(1);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2.5f * this.density);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setColor(-29414);
		paint.setShadowLayer(this.density * 3.0f, 0.0f, 0.0f, KeyboardHelper.PRIMARY_COLOR);
		this.chevronPaint = paint;
	}

	@Override
	public final void onDetachedFromWindow() {
		ValueAnimator valueAnimator = this.animator;
		if (valueAnimator != null) {
			valueAnimator.cancel();
		}
		this.animator = null;
		super.onDetachedFromWindow();
	}

	@Override
	public final void onDraw(Canvas canvas) {
		O2.i_2.e("canvas", canvas);
		float width = getWidth();
		float height = getHeight();
		float f2 = this.density;
		float f3 = 4.0f * f2;
		float f4 = width / 2.0f;
		float fullAlpha = 255;
		// Both colors share the RGB 0xff8d1a; the faint one has alpha 30 (0.12 × 255) and the
		// strong one 229 (0.9 × 255), placed in the top byte.
		int faintColor = ((int) (fullAlpha * 0.12f)) << 24 | 0xff8d1a;
		Paint paint = this.gradientPaint;
		int strongColor = ((int) (0.9f * fullAlpha)) << 24 | 0xff8d1a;
		// The strong end sits at the top for Up and at the bottom for Down, so the track brightens
		// toward the swipe direction.
		int topColor = this.direction == SwipeDirection.Up ? strongColor : faintColor;
		int bottomColor = this.direction == SwipeDirection.Up ? faintColor : strongColor;
		paint.setShader(new LinearGradient(f4, 0.0f, f4, height, topColor, bottomColor, Shader.TileMode.CLAMP));
		float f5 = f3 / 2.0f;
		// The track is 4 dp wide and centered horizontally, with corner radius equal to half its
		// width.
		canvas.drawRoundRect(new RectF(f4 - f5, 0.0f, f4 + f5, height), f5, f5, paint);
		// The chevron travels along the track in the swipe direction as the animation progresses.
		float travel = (height - 24.0f * f2) / 2.0f;
		int ordinal = this.direction.ordinal();
		float offset;
		// Up (ordinal 0) runs from +travel, below center, to -travel; Down runs the other way.
		// With a 92 px height at density 1, travel is 34, so Up goes from +34 to -34.
		if (ordinal != 0) {
			if (ordinal != 1) {
				// SwipeDirection has only Up and Down, so this branch is not reached.
				throw new A2.d_2(0);
			}
			offset = travel * 2.0f * this.progress + -travel;
		} else {
			offset = travel - travel * 2.0f * this.progress;
		}
		float f7 = 16.0f * f2;
		float f8 = f2 * 8.0f;
		float f6 = height / 2.0f + offset;
		Path path = this.chevronPath;
		path.reset();
		// The chevron is 16 dp wide and 8 dp tall; its apex points up for Up and down otherwise.
		if (this.direction == SwipeDirection.Up) {
			float f9 = f7 / 2.0f;
			float f10 = f8 / 2.0f;
			path.moveTo(f4 - f9, f6 + f10);
			path.lineTo(f4, f6 - f10);
			path.lineTo(f4 + f9, f6 + f10);
		} else {
			float f11 = f7 / 2.0f;
			float f12 = f8 / 2.0f;
			path.moveTo(f4 - f11, f6 - f12);
			path.lineTo(f4, f6 + f12);
			path.lineTo(f4 + f11, f6 - f12);
		}
		// Alpha falls from 242 (0.95 × 255) at progress 0 to 0 at progress 1.
		this.chevronPaint.setAlpha((int) ((1.0f - this.progress) * 242.25f));
		canvas.drawPath(path, this.chevronPaint);
	}
}
