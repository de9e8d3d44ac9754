/*
 * Adapts a no-argument action to a View click listener; whatever mode is stored, a click runs the
 * same stored action once.
 */
package app.pinyin;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
	public final N2.a_2 action;
	public final int mode;

	public ClickAction(N2.a_2 function0, int i) {
		this.mode = i;
		this.action = function0;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				this.action.a();
				return;
			case 1:
				this.action.a();
				return;
			default:
				this.action.a();
				return;
		}
	}
}
