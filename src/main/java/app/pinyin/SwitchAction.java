/*
 * Wraps WidePanelLayout.toggleWideLayout as a no-argument action: mode 0 passes true, any other
 * mode passes false, and both return A2.o_2.a.
 */
package app.pinyin;

public final class SwitchAction implements N2.a_2 {
	public final int mode;
	public final WidePanelLayout owner;

	public SwitchAction(WidePanelLayout keyboardView, int i) {
		this.mode = i;
		this.owner = keyboardView;
	}

	@Override
	public final Object a() {
		switch (this.mode) {
			case 0:
				this.owner.toggleWideLayout(true);
				return A2.o_2.a;
			default:
				this.owner.toggleWideLayout(false);
				return A2.o_2.a;
		}
	}
}
