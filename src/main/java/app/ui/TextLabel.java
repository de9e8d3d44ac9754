/*
 * Draws a text label in Compose, with variant choosing the padding and text style. It uses a
 * highlight colour when highlighted is true and the theme colour s otherwise. Each variant skips
 * drawing through composer.Q() only when bits 0–1 of the second argument equal 2 and composer.C()
 * is true.
 */
package app.ui;

import app.theme.AppColors;

public final class TextLabel implements N2.e_2 {
    public final String text;
    public final int variant;
    public final boolean highlighted;

    public TextLabel(int variant, String text, boolean highlighted){
        this.variant = variant;
        this.highlighted = highlighted;
        this.text = text;
    }

    @Override
    public final Object h(Object obj, Object obj2){
        switch(variant){
            case 0: {
                J.p_2 composer = (J.p_2) obj;
                if((((Number) obj2).intValue() & 3) != 2 || !composer.C()){
                    D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).o;
                    composer.V(-1739319551);
                    // Variant 0 takes its highlight from a fixed colour literal, while the other
                    // variant uses AppColors.highlight. Both fall back to the same theme colour
                    // field.
                    long color = highlighted ? c0.N_2.d(4292441862L) : ((G.Q_2) composer.k(G.T_2.a)).s;
                    composer.p(false);
                    V.q_2 modifier = androidx.compose.foundation.layout.b_2.h(V.n_2.a, 8, 4);
                    G.A2_2.b(text, modifier, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                } else {
                    composer.Q();
                }
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) obj;
                if((((Number) obj2).intValue() & 3) != 2 || !composer.C()){
                    V.q_2 modifier = androidx.compose.foundation.layout.b_2.h(V.n_2.a, 16, 11);
                    // This style is built from the theme style l with Q2.a_2.N(16) and
                    // Q2.a_2.N(21), rather than used as is like style o in variant 0.
                    D0.L_2 textStyle = D0.L_2.a(((G.G2_2) composer.k(G.H2_2.a)).l, 0L, Q2.a_2.N(16), null, null, 0L, Q2.a_2.N(21), null, 16646141);
                    composer.V(1806115291);
                    long color = highlighted ? AppColors.highlight : ((G.Q_2) composer.k(G.T_2.a)).s;
                    composer.p(false);
                    // Unlike variant 0, this call passes 2 and 1 in the positions where variant 0
                    // passes 0 and 0, with different trailing flag values.
                    G.A2_2.b(text, modifier, color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 3120, 55288);
                } else {
                    composer.Q();
                }
                return A2.o_2.a;
            }
        }
    }
}
