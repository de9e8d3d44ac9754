/*
 * Advances a SwipeArrowView on each animator frame: it copies the animated fraction into the
 * arrow's progress and invalidates the arrow so onDraw repaints it.
 */
package app.pinyin;

import android.animation.ValueAnimator;

public final class ArrowAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final SwipeArrowView arrow;

	public ArrowAnimationListener(SwipeArrowView swipeArrowView) {
		this.arrow = swipeArrowView;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		O2.i_2.e("it", valueAnimator);
		this.arrow.progress = valueAnimator.getAnimatedFraction();
		this.arrow.invalidate();
	}
}
