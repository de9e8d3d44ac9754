/*
 * Captures the arguments of one AppActions.ContentSurface call so that h can repeat the call with
 * whatever composer it is given; h ignores its second argument and always returns A2.o_2.a.
 */
package app.ui;

public final class ModifierContentLambda implements N2.e_2 {
    public final V.q_2 modifier;
    public final long color;
    public final N2.a_2 onClick;
    public final s.Y_2 padding;
    public final N2.f_2 content;
    public final int changed;
    public final int defaults;

    public ModifierContentLambda(V.q_2 modifier, long color, N2.a_2 onClick, s.Y_2 padding, N2.f_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // changed is ORed with 1 before J.d_2.Y, so a stored 0 reaches Y as 1 and a stored 4 as 5;
        // defaults goes through unchanged.
        AppActions.ContentSurface(this.modifier, this.color, this.onClick, this.padding, this.content, composer, J.d_2.Y(this.changed | 1), this.defaults);
        return A2.o_2.a;
    }
}
