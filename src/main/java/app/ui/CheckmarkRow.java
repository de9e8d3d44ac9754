/*
 * Renders one labelled row from a text, a color and a checked flag, given a composer and a change
 * mask. When the mask's low two bits are 2 and composer.C() returns true, only composer.Q() runs.
 * Otherwise it sets up a node from a modifier, alignment and policy, then emits two texts through
 * G.A2_2.b. The first text is the label and the second is "✓" or "›" depending on the flag. Both
 * texts share the color, the weight I0.j_2.g and the h style from the typography local.
 */
package app.ui;

public final class CheckmarkRow implements N2.e_2 {
    public final boolean $checked;
    public final long $color;
    public final String $text;

    public CheckmarkRow(String text, long color, boolean checked) {
        this.$text = text;
        this.$color = color;
        this.$checked = checked;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        // The full body runs unless both skip tests hold: a mask of 6 gives 6 & 3 == 2 and may
        // skip, while 7 gives 7 & 3 == 3 and always runs.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, 24, 0.0F, 2);
            V.h_2 verticalAlignment = V.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.f, verticalAlignment, composer, 54);
            int keyHash = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 materialized = V.a_2.c(composer, rowModifier);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            // composer.O decides between l(nodeFactory) and h0(); the U calls that follow run on
            // either path, so the policy, local map and modifier are applied every time.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, rowPolicy);
            J.d_2.U(composer, u0.j_2.e, localMap);
            u0.h_2 setKeyHash = u0.j_2.g;
            // The key hash setter runs only when composer.O is set or O2.i_2.a rejects the value
            // read from L() against keyHash, so an unchanged hash is not written again.
            if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            J.d_2.U(composer, u0.j_2.d, materialized);
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 textStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            I0.j_2 fontWeight = I0.j_2.g;
            String text = this.$text;
            long color = this.$color;
            G.A2_2.b(text, null, color, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65498);
            // The glyph text reads the style from the typography local a second time instead of
            // reusing textStyle, with the same color and weight as the label.
            G.A2_2.b(this.$checked ? "✓" : "›", null, color, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(typographyLocal)).h, composer, 196608, 0, 65498);
            composer.p(true);
            return A2.o_2.a;
        }
        composer.Q();
        return A2.o_2.a;
    }
}
