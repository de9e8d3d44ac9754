/*
 * Composable card body that shows a fixed label, a 6-unit spacer and then the document's
 * description. Each text gets its own style, read from the same composition local, and the
 * description is also given a color. Both modes render identical content, so the mode only picks
 * between two equal branches.
 */
package app.ui;

import app.memory.UserMemoryDocumentListItem;

public final class CardContentBlock implements N2.f_2 {
    public final int mode;
    public final UserMemoryDocumentListItem documentState;

    public CardContentBlock(UserMemoryDocumentListItem userMemoryDocumentListItem, int i) {
        this.mode = i;
        this.documentState = userMemoryDocumentListItem;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        kotlin.Unit unit = A2.o_2.a;
        switch (i) {
            case 0:
                s.u_2 cardScope = (s.u_2) obj;
                J.p_2 composer = (J.p_2) obj2;
                // Bit mask tested below. (mask & 17) == 16 is the skip case: mask 16 may skip,
                // while 17 or 0 always renders.
                int intValue = ((Number) obj3).intValue();
                O2.i_2.e("$this$CardBlock", cardScope);
                // Skip recomposition when nothing changed.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    J.W0_2 compositionLocal = G.H2_2.a;
                    D0.L_2 labelStyle = ((G.G2_2) composer.k(compositionLocal)).h;
                    // The label is drawn with one text style, and the description further down
                    // uses a second style from the same composition local plus an explicit color.
                    G.A2_2.b("\u63cf\u8ff0", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196614, 0, 65502);
                    // A fixed 6-unit spacer separates the label from the description.
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 6));
                    String str = this.documentState.description;
                    D0.L_2 bodyStyle = ((G.G2_2) composer.k(compositionLocal)).k;
                    G.A2_2.b(str, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                }
                return unit;
            // Same rendering as mode 0, including the skip test and the spacing.
            default:
                s.u_2 cardScope2 = (s.u_2) obj;
                J.p_2 composer2 = (J.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                O2.i_2.e("$this$CardBlock", cardScope2);
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    J.W0_2 compositionLocal2 = G.H2_2.a;
                    D0.L_2 labelStyle2 = ((G.G2_2) composer2.k(compositionLocal2)).h;
                    G.A2_2.b("\u63cf\u8ff0", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, labelStyle2, composer2, 196614, 0, 65502);
                    s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 6));
                    String str2 = this.documentState.description;
                    D0.L_2 bodyStyle2 = ((G.G2_2) composer2.k(compositionLocal2)).k;
                    G.A2_2.b(str2, null, ((G.Q_2) composer2.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, composer2, 0, 0, 65530);
                }
                return unit;
        }
    }
}
