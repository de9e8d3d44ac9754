/*
 * Forwards a fixed set of status-card arguments to AppActions.renderStatusCard whenever h is
 * called with a composer, then returns A2.o_2.a. All fourteen fields are set once in the
 * constructor and passed on unchanged. The exceptions are changedA and changedB, which first go
 * through J.d_2.Y, and changedA also has its lowest bit forced on.
 */
package app.ui;

public final class BindingEffect implements N2.e_2 {
    public final String title;
    public final String subtitle;
    public final TextFieldHolder holder;
    public final String label;
    public final String description;
    public final String hint;
    public final String footer;
    public final int iconRes;
    public final int labelRes;
    public final N2.a_2 onClick;
    public final N2.c_2 onChange;
    public final int changedA;
    public final int changedB;
    public final int defaultValue;
    public BindingEffect(String title, String subtitle, TextFieldHolder holder, String label, String description, String hint, String footer, int iconRes, int labelRes, N2.a_2 onClick, N2.c_2 onChange, int changedA, int changedB, int defaultValue) {
        this.title = title;
        this.subtitle = subtitle;
        this.holder = holder;
        this.label = label;
        this.description = description;
        this.hint = hint;
        this.footer = footer;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedA = changedA;
        this.changedB = changedB;
        this.defaultValue = defaultValue;
    }

    /**
     * The second argument is converted to an int, but its value does not reach the call; only the
     * stored flags do.
     */
    @Override public final Object h(Object composer, Object changed) {
        ((Number)changed).intValue();
        // OR-ing with 1 sets bit 0 before J.d_2.Y, so changedA 6 becomes 7 and 7 stays 7.
        int changed2 = J.d_2.Y(changedA | 1);
        int changed3 = J.d_2.Y(changedB);
        AppActions.renderStatusCard(title, subtitle, holder, label, description, hint, footer, iconRes, labelRes, onClick, onChange, (J.p_2) composer, changed2, changed3, defaultValue);
        return A2.o_2.a;
    }
}
