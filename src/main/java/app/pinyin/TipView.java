/*
 * Shows a dimmed full-area overlay with a short bold message and, when a direction is given, an
 * animated SwipeArrowView. Attaching fades it in, starts the arrow's repeating animation and
 * schedules dismissal after 3250 ms. dismiss fades it out over 600 ms, and a TipDismissTask then
 * removes it and notifies the listener. Detaching cancels the arrow animation, the pending
 * dismissal and any view animation.
 */
package app.pinyin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.DeferredActionRunner;

public final class TipView extends FrameLayout {
	public static final int SCRIM_COLOR = Color.parseColor("#73000000");
	public static final int TEXT_COLOR = Color.parseColor("#EBFFFFFF");
	public final SwipeArrowView arrow;
	/**
	 * Set on the first dismiss so that later calls do not start a second fade or removal.
	 */
	public boolean dismissed;
	public final DeferredActionRunner listener;
	/**
	 * Mode 1 calls dismiss; it is posted on attach and removed on detach.
	 */
	public final TipDismissTask dismissTask = new TipDismissTask(this, 1);

	public TipView(Context context, SwipeDirection swipeDirection, String str, DeferredActionRunner listener) {
		super(context);
		this.listener = listener;
		// With no direction there is no arrow, and every arrow step below is skipped.
		this.arrow = swipeDirection != null ? new SwipeArrowView(context, swipeDirection) : null;
		setBackgroundColor(SCRIM_COLOR);
		setClickable(false);
		setFocusable(false);
		TextView textView = new TextView(context);
		textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
		textView.setText(str);
		textView.setGravity(17);
		textView.setMaxLines(2);
		// The text is at most 230 dp wide and at least 16 dp narrower than each side of the
		// screen; a 200 dp screen gives 168, and the width never drops below 1 dp.
		int maxWidthDp = Math.min(230, textView.getResources().getConfiguration().screenWidthDp - 32);
		textView.setMaxWidth(dp(maxWidthDp < 1 ? 1 : maxWidthDp));
		textView.setTextColor(TEXT_COLOR);
		textView.setTextSize(2, 12.0f);
		textView.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setGravity(1);
		// Down places the text above the arrow and Up places the arrow above the text; both give
		// the arrow a 24 × 92 dp slot with a 7 dp bottom margin.
		if (swipeDirection == null) {
			linearLayout.addView(textView);
		} else if (swipeDirection == SwipeDirection.Down) {
			linearLayout.addView(textView);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp(24), dp(92));
			layoutParams.bottomMargin = dp(7);
			linearLayout.addView(this.arrow, layoutParams);
		} else {
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(dp(24), dp(92));
			layoutParams2.bottomMargin = dp(7);
			linearLayout.addView(this.arrow, layoutParams2);
			linearLayout.addView(textView);
		}
		// With an arrow, the content sits at the end edge (Gravity.END), 28 dp in; without one it
		// is centered horizontally. It is always centered vertically.
		FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2, (swipeDirection != null ? 8388613 : 1) | 16);
		if (swipeDirection != null) {
			layoutParams3.setMarginEnd(dp(28));
		}
		addView(linearLayout, layoutParams3);
		// Starts transparent so that onAttachedToWindow can fade it in.
		setAlpha(0.0f);
	}

	public final void dismiss() {
		if (!this.dismissed) {
			this.dismissed = true;
			animate().alpha(0.0f).setDuration(600).withEndAction(new TipDismissTask(this, 0)).start();
		}
	}

	public final int dp(int i) {
		// The result is truncated: 7 dp at density 2.75 gives 19.25, which becomes 19 px.
		return (int) (i * getResources().getDisplayMetrics().density);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		animate().alpha(1.0f).setDuration(250).start();
		SwipeArrowView swipeArrowView = this.arrow;
		if (swipeArrowView != null) {
			// Any earlier animator is cancelled first so that two animators never drive the same
			// arrow.
			ValueAnimator valueAnimator = swipeArrowView.animator;
			if (valueAnimator != null) {
				valueAnimator.cancel();
			}
			ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
			ofFloat.setDuration(1150);
			ofFloat.setInterpolator(new DecelerateInterpolator());
			// Repeats indefinitely, restarting from 0 every 1150 ms until it is cancelled on
			// detach.
			ofFloat.setRepeatCount(-1);
			ofFloat.setRepeatMode(ValueAnimator.RESTART);
			ofFloat.addUpdateListener(new ArrowAnimationListener(swipeArrowView));
			ofFloat.start();
			swipeArrowView.animator = ofFloat;
		}
		postDelayed(this.dismissTask, 3250);
	}

	@Override
	public final void onDetachedFromWindow() {
		SwipeArrowView swipeArrowView = this.arrow;
		if (swipeArrowView != null) {
			ValueAnimator valueAnimator = swipeArrowView.animator;
			if (valueAnimator != null) {
				valueAnimator.cancel();
			}
			swipeArrowView.animator = null;
		}
		// Removing the posted dismiss keeps a detached tip from fading out or notifying its
		// listener later.
		removeCallbacks(this.dismissTask);
		animate().cancel();
		super.onDetachedFromWindow();
	}
}
