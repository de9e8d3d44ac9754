/*
 * Re-runs AppActions.iconLabel with the captured text, icon, color and modifier each time h is
 * called with a composer; the second argument is only checked for non-null.
 */
package app.ui;

public final class ParamInvoker implements N2.e_2 {
    public final long color;
    public final i0.f_2 icon;
    public final V.q_2 modifier;
    public final String text;
    public final int changed;

    public ParamInvoker(String str, i0.f_2 icon, long color, V.q_2 modifier, int changed) {
        this.text = str;
        this.icon = icon;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from changed with its lowest bit set, passed through J.d_2.Y.
        int flags = J.d_2.Y(this.changed | 1);
        AppActions.iconLabel(this.text, this.icon, this.color, this.modifier, composer, flags);
        return A2.o_2.a;
    }
}
