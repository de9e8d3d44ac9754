/*
 * Holds every argument of a ProviderSettings call and replays them when h is invoked with a
 * composer. The seven stored values pass through unchanged, except flags, which is ORed with 1 and
 * converted by J.d_2.Y.
 */
package app.ui;

public final class ScreenWrapper implements N2.e_2 {
    public final app.account.AccountSessionSnapshot state;
    public final app.account.SessionManager rules;
    public final N2.a_2 onAction;
    public final N2.a_2 onDismiss;
    public final N2.a_2 onConfirm;
    public final N2.a_2 onCancel;
    public final int flags;

    public ScreenWrapper(app.account.AccountSessionSnapshot state, app.account.SessionManager rules, N2.a_2 onAction, N2.a_2 onDismiss, N2.a_2 onConfirm, N2.a_2 onCancel, int flags) {
        this.state = state;
        this.rules = rules;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        J.p_2 composer = (J.p_2) composerObject;
        ((Integer) changedObject).getClass();
        int changed = J.d_2.Y(this.flags | 1);
        N2.a_2 confirm = this.onConfirm;
        // The four callbacks are forwarded in the order they were passed to the constructor, so
        // swapping constructor arguments swaps their roles in ProviderSettings.
        HomeScreenKt.ProviderSettings(this.state, this.rules, this.onAction, this.onDismiss, confirm, this.onCancel, composer, changed);
        return A2.o_2.a;
    }
}
