/*
 * Captures a label, enabled and loading flags, a click action and a stored change mask, and
 * forwards them with the given composer to AppActions.renderToggleRow. The mask passed at call
 * time is unboxed and then dropped.
 */
package app.ui;

public final class LabeledButtonContent implements N2.e_2 {
    public final int $$changed;
    public final boolean $enabled;
    public final boolean $loading;
    public final String $text;
    public final N2.a_2 $onClick;

    public LabeledButtonContent(String text, boolean enabled, boolean loading, N2.a_2 onClick, int changed) {
        this.$text = text;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The stored mask is ORed with 1 before J.d_2.Y, so a captured 6 is passed as 7.
        AppActions.renderToggleRow(this.$text, this.$enabled, this.$loading, this.$onClick, (J.p_2) composer, J.d_2.Y(this.$$changed | 1));
        return A2.o_2.a;
    }
}
