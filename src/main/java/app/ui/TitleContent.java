/*
 * Draws a RecordType's label as text in one of two looks, picked by kind. Kind 0 uses small
 * padding, a muted color and style n. Any other kind uses larger padding, Colors.accent and style
 * m, plus an extra O0.i_2(3) argument. Both skip drawing under the same obj2 and composer check.
 */
package app.ui;

import app.history.RecordType;
import app.theme.Colors;

public final class TitleContent implements N2.e_2 {
    public final int kind;
    public final RecordType item;

    public TitleContent(RecordType recordType, int kind) {
        this.kind = kind;
        this.item = recordType;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) obj;
                // With obj2 6, 6 & 3 is 2, so if composer.C() also returns true, only composer.Q()
                // runs and no text is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    String label = this.item.label;
                    V.q_2 padding = androidx.compose.foundation.layout.b_2.h(V.n_2.a, 9, 4);
                    D0.L_2 style = ((G.G2_2) composer.k(G.H2_2.a)).n;
                    I0.j_2 weight = I0.j_2.e;
                    G.A2_2.b(label, padding, AppActions.mutedTextColor, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 197040, 0, 65496);
                }
                return A2.o_2.a;
            }
            // Every kind other than 0 lands here, including negative kinds.
            default: {
                J.p_2 composer = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    String label = this.item.label;
                    V.q_2 padding = androidx.compose.foundation.layout.b_2.h(V.n_2.a, 12, 11);
                    D0.L_2 style = ((G.G2_2) composer.k(G.H2_2.a)).m;
                    I0.j_2 weight = I0.j_2.g;
                    G.A2_2.b(label, padding, Colors.accent, 0L, weight, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, style, composer, 196656, 0, 64984);
                }
                return A2.o_2.a;
            }
        }
    }
}
