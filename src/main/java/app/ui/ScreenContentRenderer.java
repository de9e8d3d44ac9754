/*
 * Holds the arguments of one AppActions.DisabledAwareRow call so that it can be replayed later as
 * a two-argument function receiving the composer.
 */
package app.ui;

import N2.Function1;
import N2.Function2;
import kotlin.Unit;

public final class ScreenContentRenderer implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onClick;
    public final int flags;
    public final int mask;

    public ScreenContentRenderer(String str, String str2, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function1;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before passing them through J.d_2.Y, so 6
        // becomes 7 and 7 stays 7; mask is forwarded unchanged.
        int changedFlags = J.d_2.Y(this.flags | 1);
        Function1 function1 = this.onClick;
        int i = this.mask;
        AppActions.DisabledAwareRow(this.primaryText, this.secondaryText, this.enabled, this.visible, function1, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
