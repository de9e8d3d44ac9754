package app.ui;

/** Badge text of a plan card (kind 0); its color follows highlighted. */
public final class BadgeLabel implements N2.f_2 {
    public final int kind;
    public final String text;
    public final boolean highlighted;

    public BadgeLabel(int kind, String text, boolean highlighted) {
        this.kind = kind;
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            long color = this.highlighted ? app.theme.Colors.accentColor : G.w0.l(composer).s;
            G.A2_2.b(this.text, androidx.compose.foundation.layout.b_2.k(V.n_2.a, 8, 2, 8, 2, 0), color, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0,
                    G.w0.n(composer).k, composer, 196608, 0, 65498);
        }
        return A2.o_2.a;
    }
}
