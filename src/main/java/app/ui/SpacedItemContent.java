/*
 * Renders the lazy-list item that heads one home feed group: an optional top gap, the group label
 * in the theme color, then a fixed 8-unit gap below it.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class SpacedItemContent implements Function3 {
    public final int topSpacing;
    public final HomeFeedGroup entry;

    public SpacedItemContent(int topSpacing, HomeFeedGroup entry) {
        this.topSpacing = topSpacing;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) scopeArg;
        J.p_2 Composer = (J.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        O2.i_2.e("$this$item", item);
        // Masking with 17 keeps bits 0 and 4 of the changed flags. Only the value 16 together with
        // C() returning true takes the branch that just calls Q().
        int i = intValue & 17;
        if (i != 16 || !Composer.C()) {
            Composer.V(-1321787402);
            int spacing = this.topSpacing;
            V.n_2 modifier = V.n_2.a;
            // Any positive topSpacing adds the same 18-unit spacer, and zero or negative adds
            // none, so the field works as an on/off switch rather than a size. For example, 1 and
            // 40 give identical output.
            if (spacing > 0) {
                s.b_2.b(Composer, androidx.compose.foundation.layout.c_2.f(modifier, 18));
            }
            Composer.p(false);
            HomeFeedGroup homeFeedGroup = this.entry;
            String label = homeFeedGroup.label;
            D0.L_2 style = ((G.G2_2) Composer.k(G.H2_2.a)).n;
            I0.j_2 fontWeight = I0.j_2.e;
            long color = ((G.Q_2) Composer.k(G.T_2.a)).s;
            G.A2_2.b(label, null, color, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, style, Composer, 196608, 0, 65498);
            s.b_2.b(Composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
        } else {
            Composer.Q();
        }
        return A2.o_2.a;
    }
}
