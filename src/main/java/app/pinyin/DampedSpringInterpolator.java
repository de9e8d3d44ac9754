/*
 * Maps a time fraction to a damped oscillating curve, one minus a decaying cosine-plus-sine term,
 * pinned to exactly 0 at or below 0 and to 1 at or above 1.
 */
package app.pinyin;

import android.animation.TimeInterpolator;

public final class DampedSpringInterpolator implements TimeInterpolator {
	public final float tension;

	public DampedSpringInterpolator(float f) {
		this.tension = f;
	}

	@Override
	public final float getInterpolation(float f) {
		if (f <= 0.0f) {
			return 0.0f;
		}
		if (f >= 1.0f) {
			return 1.0f;
		}
		float sqrt = ((float) Math.sqrt(0.2604f)) * 6.2831855f;
		float exp = (float) Math.exp((-5.4035397f) * f);
		// The tension sets the weight of the sine term, so changing it alters how far the curve
		// overshoots 1 before settling.
		float f2 = (5.4035397f - this.tension) / sqrt;
		double d = f * sqrt;
		return 1.0f - ((((float) Math.cos(d)) + (((float) Math.sin(d)) * f2)) * exp);
	}
}
