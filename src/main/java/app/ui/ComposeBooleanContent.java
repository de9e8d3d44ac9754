/*
 * Callback that passes a stored enabled flag and change mask to AppActions.StatusIndicator on each
 * invocation.
 */
package app.ui;

public final class ComposeBooleanContent implements N2.Function2 {
    public final int changed;
    public final boolean enabled;

    public ComposeBooleanContent(int changed, boolean enabled) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean enabled = this.enabled;
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is ignored; the stored mask with its lowest bit forced on (4 becomes 5) goes
        // to J.d_2.Y.
        int updatedChanged = J.d_2.Y(this.changed | 1);
        AppActions.StatusIndicator(updatedChanged, composer, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
