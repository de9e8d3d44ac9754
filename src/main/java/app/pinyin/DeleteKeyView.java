/*
 * Wraps a delete key with press, repeat and clear gestures. Touch down sends one DeleteAction at
 * once, plays the key sound and marks the nearest WidePanelLayout ancestor as holding an exclusive
 * key. It also posts longPressRunnable for 400 ms later. Dragging more than 40 dp above the press
 * point arms a clear, shown by a hint bubble and a tick haptic. Lifting while armed sends
 * ClearAllAction with a heavy haptic. Up, cancel and detach all stop pending callbacks and release
 * the exclusive hold.
 */
package app.pinyin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.assistant.ChatSessionStore;
import app.ui.PeriodicTask;

public final class DeleteKeyView extends FrameLayout {
	public static final int releaseClearColor;
	public static final int swipeClearColor;
	/**
	 * Scale applied while pressed. A value of exactly 1.0 turns the press animation off
	 * completely.
	 */
	public final float pressScale;
	public final ChatSessionStore listener;
	public final TextView hintView;
	/**
	 * Y of the down event in view coordinates, the reference for the upward-drag test.
	 */
	public float downY;
	public long pressStartMs;
	public final Function1 onAction;
	public boolean releaseClearArmed;
	public boolean swipeClearArmed;
	public final TextView keyView;
	public final Handler handler;
	/**
	 * Posted 400 ms after down. It is removed on up or cancel and, along with every other
	 * callback, on detach.
	 */
	public final PeriodicTask longPressRunnable;

	public DeleteKeyView(Context context, Function1 function1, TextView textView, ChatSessionStore chatSessionStore, float f) {
		super(context);
		TextView textView2;
		Intrinsics.checkNotNullParameter(function1, "onAction");
		this.onAction = function1;
		this.keyView = textView;
		this.listener = chatSessionStore;
		this.pressScale = f;
		this.handler = new Handler(Looper.getMainLooper());
		this.longPressRunnable = new PeriodicTask(3, this);
		// The hint is placed above the key's bounds by a negative margin, so clipping must be off
		// for it to show.
		setClipChildren(false);
		setClipToPadding(false);
		textView.setContentDescription("删除，长按上滑清空");
		addView(textView, new FrameLayout.LayoutParams(-1, -1));
		textView2 = new TextView(context);
		textView2.setVisibility(8);
		textView2.setTextColor(-1);
		textView2.setTextSize(2, 11.0f);
		// Truncates to whole pixels and halves for vertical padding. At density 2.75 this gives 22
		// px sides and 11 px top and bottom.
		int dp = (int) (8 * textView2.getResources().getDisplayMetrics().density);
		int i = dp / 2;
		textView2.setPadding(dp, i, dp, i);
		textView2.setElevation(textView2.getResources().getDisplayMetrics().density * 6.0f);
		this.hintView = textView2;
		// Gravity top|end with a -46 dp top margin lifts the hint above the key's upper right
		// corner.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 8388661);
		layoutParams.topMargin = -((int) (46 * getResources().getDisplayMetrics().density));
		addView(this.hintView, layoutParams);
	}

	/**
	 * A 60 ms scale animation on the inner key view, so the wrapper and hint keep their size.
	 */
	public final void animatePressScale(float scale) {
		if (this.pressScale == 1.0f) {
			return;
		}
		this.keyView.animate().scaleX(scale).scaleY(scale).setDuration(60L).start();
	}

	public final void showHint(int color, String text) {
		TextView textView2 = this.hintView;
		textView2.setText(text);
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(color);
		gradientDrawable.setCornerRadius(getResources().getDisplayMetrics().density * 8.0f);
		textView2.setBackground(gradientDrawable);
		textView2.setVisibility(0);
	}

	/**
	 * Release-clear takes precedence over the swipe prompt. With neither armed, the hint is hidden
	 * with GONE.
	 */
	public final void updateHint() {
		if (this.releaseClearArmed) {
			showHint(releaseClearColor, "松手清空");
		} else if (this.swipeClearArmed) {
			showHint(swipeClearColor, "上滑清空");
		} else {
			this.hintView.setVisibility(8);
		}
	}

	@Override
	public final void onDetachedFromWindow() {
		Handler handler = this.handler;
		// The null token drops every pending message, so no repeat fires after the view leaves the
		// window.
		handler.removeCallbacksAndMessages(null);
		View view = this;
		WidePanelLayout widePanelLayout = null;
		// Walks up parents until the first WidePanelLayout, or until a parent is not a View (past
		// the root). Otherwise the panel would stay marked as holding a key.
		while (true) {
			if (view != null) {
				if (view instanceof WidePanelLayout) {
					widePanelLayout = (WidePanelLayout) view;
					break;
				}
				ViewParent parent = view.getParent();
				view = parent instanceof View ? (View) parent : null;
			} else {
				break;
			}
		}
		if (widePanelLayout != null) {
			widePanelLayout.setExclusiveKeyHeld(false);
		}
		super.onDetachedFromWindow();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		boolean z;
		Intrinsics.checkNotNullParameter(event, "event");
		// 0 is down, 1 up, 2 move, 3 cancel. Other actions, such as a second pointer, fall through
		// to return true with no effect.
		int actionMasked = event.getActionMasked();
		Function1 lambdaBase = this.onAction;
		Handler handler = this.handler;
		PeriodicTask periodicTask = this.longPressRunnable;
		WidePanelLayout widePanelLayout = null;
		ChatSessionStore chatSessionStore = this.listener;
		int i = 0;
		if (actionMasked != 0) {
			if (actionMasked != 1) {
				if (actionMasked == 2) {
					// Dragging far enough above the press point arms clearing on release.
					float y = event.getY();
					// At density 3 the threshold is 120 px. Pressing at y 200 and moving to 79
					// gives -121, which arms the clear.
					float density = 40 * getResources().getDisplayMetrics().density;
					z = y - this.downY < -density;
					// The haptic and hint update only when the armed state flips, not on every
					// move event.
					if (z != this.releaseClearArmed) {
						this.releaseClearArmed = z;
						if (chatSessionStore != null) {
							chatSessionStore.performKeyHaptic(this, HapticType.Tick);
						}
						updateHint();
					}
					return true;
				}
				if (actionMasked != 3) {
					return true;
				}
			}
			// Up and cancel share this reset. Only up can trigger a clear, so cancelling a drag
			// that was armed clears nothing.
			setPressed(false);
			animatePressScale(1.0f);
			handler.removeCallbacks(periodicTask);
			View softKeyView = this;
			while (true) {
				if (softKeyView != null) {
					if (softKeyView instanceof WidePanelLayout) {
						widePanelLayout = (WidePanelLayout) softKeyView;
						break;
					}
					ViewParent parent = softKeyView.getParent();
					softKeyView = parent instanceof View ? (View) parent : null;
				} else {
					break;
				}
			}
			if (widePanelLayout != null) {
				widePanelLayout.setExclusiveKeyHeld(false);
			}
			if (event.getActionMasked() == 1) {
				if (this.releaseClearArmed) {
					i = 1;
				}
				ClearMode clearMode = i != 0 ? ClearMode.ClearAll : ClearMode.Nothing;
				if (clearMode == ClearMode.ClearAll) {
					((Function1) lambdaBase).invoke(ClearAllAction.INSTANCE);
					if (chatSessionStore != null) {
						chatSessionStore.performKeyHaptic(this, HapticType.Heavy);
					}
				}
			}
			// Both flags reset after every gesture, so the next press starts with the hint hidden.
			this.releaseClearArmed = false;
			this.swipeClearArmed = false;
			updateHint();
			return true;
		}
		// Re-arming state here keeps a stale flag from an interrupted gesture from carrying over.
		setPressed(true);
		animatePressScale(this.pressScale);
		this.pressStartMs = SystemClock.uptimeMillis();
		this.downY = event.getY();
		this.releaseClearArmed = false;
		this.swipeClearArmed = false;
		View softKeyView2 = this;
		while (true) {
			if (softKeyView2 != null) {
				if (softKeyView2 instanceof WidePanelLayout) {
					widePanelLayout = (WidePanelLayout) softKeyView2;
					break;
				}
				ViewParent parent2 = softKeyView2.getParent();
				softKeyView2 = parent2 instanceof View ? (View) parent2 : null;
			} else {
				break;
			}
		}
		if (widePanelLayout != null) {
			widePanelLayout.setExclusiveKeyHeld(true);
		}
		// The first delete happens on down, before any repeat, so a quick tap deletes exactly
		// once.
		DeleteAction factory = DeleteAction.INSTANCE;
		((Function1) lambdaBase).invoke(factory);
		if (chatSessionStore != null) {
			chatSessionStore.playKeySound(this, factory);
		}
		handler.postDelayed(periodicTask, 400L);
		// Returning true on down is what keeps the move, up and cancel events coming to this view.
		return true;
	}

	static {
		releaseClearColor = Color.parseColor("#E04A36");
		swipeClearColor = Color.parseColor("#111827");
	}
}
