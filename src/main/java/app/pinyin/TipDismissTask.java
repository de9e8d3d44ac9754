/*
 * Runs one step of a TipView's dismissal. Mode 0 is the end action of the fade-out: it removes the
 * tip from a FrameLayout parent and then invokes the tip's listener. Any other mode starts the
 * fade by calling dismiss.
 */
package app.pinyin;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.ui.DeferredActionRunner;

public final class TipDismissTask implements Runnable {
	public final int mode;
	public final TipView tip;

	public TipDismissTask(TipView tipView, int i) {
		this.mode = i;
		this.tip = tipView;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				TipView tipView = this.tip;
				ViewParent parent = tipView.getParent();
				// A parent that is not a FrameLayout leaves the view in place, but the listener
				// still runs.
				ViewGroup frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
				if (frameLayout != null) {
					frameLayout.removeView(tipView);
				}
				DeferredActionRunner deferredActionRunner = tipView.listener;
				if (deferredActionRunner != null) {
					deferredActionRunner.invoke();
					return;
				}
				return;
			default:
				this.tip.dismiss();
				return;
		}
	}
}
