/*
 * Performs deferred WidePanelLayout work: mode 0 requests a layout only while the view is
 * attached, mode 1 turns off exclusiveTouch, and any other mode does nothing.
 */
package app.pinyin;

public final class ViewTaskRunnable implements Runnable {
	public final int mode;
	public final WidePanelLayout owner;

	public ViewTaskRunnable(WidePanelLayout keyboardView, int i) {
		this.mode = i;
		this.owner = keyboardView;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0:
				WidePanelLayout keyboardView = this.owner;
				if (keyboardView.attached) {
					keyboardView.requestLayout();
					return;
				}
				return;
			case 1:
				this.owner.exclusiveTouch.enabled = false;
				return;
			default:
				return;
		}
	}
}
