/*
 * Composable content holder that captures fifteen settings and, when invoked with a composer,
 * passes them unchanged and in constructor order to AppActions.showSelector. Nothing is computed
 * here beyond the change mask. A new selector parameter therefore has to be added to the fields,
 * the constructor and the forwarding call together.
 */
package app.ui;

public final class OverlayContentRenderer implements N2.e_2 {
    public final V.q_2 modifier;
    public final String label;
    public final N2.c_2 onClick;
    public final int padding;
    public final boolean enabled;
    public final N2.a_2 onDismiss;
    public final N2.c_2 onConfirm;
    public final N2.c_2 onCancel;
    public final String title;
    public final N2.c_2 onExtra;
    public final int count;
    public final boolean visibleFlag;
    public final N2.a_2 onAction;
    public final N2.c_2 onSecondary;
    public final N2.c_2 onTertiary;

    public OverlayContentRenderer(V.q_2 modifier, String label, N2.c_2 onClick, int padding, boolean enabled, N2.a_2 onDismiss, N2.c_2 onConfirm, N2.c_2 onCancel, String title, N2.c_2 onExtra, int count, boolean visibleFlag, N2.a_2 onAction, N2.c_2 onSecondary, N2.c_2 onTertiary, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.padding = padding;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.title = title;
        this.onExtra = onExtra;
        this.count = count;
        this.visibleFlag = visibleFlag;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The second argument is only cast to Integer; its value is not used.
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // The change mask comes from the fixed constant passed to J.d_2.Y, not from the caller's
        // integer, so it is the same on every call.
        int changed = J.d_2.Y(14155777);
        AppActions.showSelector(this.modifier, this.label, this.onClick, this.padding, this.enabled, this.onDismiss, this.onConfirm, this.onCancel, this.title, this.onExtra, this.count, this.visibleFlag, this.onAction, this.onSecondary, this.onTertiary, composer, changed);
        return A2.o_2.a;
    }
}
