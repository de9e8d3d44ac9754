package app.ui;

/**
 * When h is called, forwards the three stored values to ConfirmAttentionBadge, with a fixed
 * J.d_2.Y(7) and the stored flags as the last argument. The constructor's changed argument is not
 * kept.
 */
public final class FlagLambda implements N2.e_2 {
    public final boolean enabled;
    public final N2.a_2 callback;
    public final boolean dismissible;
    public final int flags;

    public FlagLambda(boolean enabled, N2.a_2 callback, boolean dismissible, int changed, int flags) {
        this.enabled = enabled;
        this.callback = callback;
        this.dismissible = dismissible;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        int i = J.d_2.Y(7);
        HomeScreenKt.ConfirmAttentionBadge(this.enabled, this.callback, this.dismissible, composer, i, this.flags);
        return A2.o_2.a;
    }
}
