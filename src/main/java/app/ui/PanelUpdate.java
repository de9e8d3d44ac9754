/*
 * Rerenders a panel list from the stored list, flag and value through AppActions.renderPanelList.
 */
package app.ui;

import kotlin.Unit;
import J.Composer;
import N2.Function2;

import java.util.List;

public final class PanelUpdate implements Function2 {
	public final List list;
	public final boolean enabled;
	public final int value;

	public PanelUpdate(List list, boolean enabled, int value, int changed) {
		this.list = list;
		this.enabled = enabled;
		this.value = value;
	}

	@Override // N2.Function2
	public final Object h(Object object, Object object2) {
		Composer composer = (Composer) object;
		((Integer) object2).getClass();
		// The incoming int is only checked for null, and the flags passed on come from J.d_2.Y(1)
		// instead.
		int updatedFlags = J.d_2.Y(1);
		AppActions.renderPanelList(this.list, this.enabled, this.value, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
