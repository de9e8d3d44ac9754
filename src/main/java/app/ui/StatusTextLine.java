/*
 * Composable body that draws one line of trial-day text produced by
 * AppActions.formatTrialDays(msgId). The line uses the composer's theme typography with a fixed
 * font weight, and its color depends on whether it is highlighted.
 */
package app.ui;

import app.theme.Colors;

public final class StatusTextLine implements N2.e_2 {

    public final int msgId;
    public final boolean highlighted;

    public StatusTextLine(int msgId, boolean highlighted) {
        this.msgId = msgId;
        this.highlighted = highlighted;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        J.p_2 composer = (J.p_2) composerObject;
        // Rendering is skipped only when the low two bits of changed equal 2 and composer.C()
        // agrees. For example, changed 2 can skip, but changed 0 or 3 always draws.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            String text = AppActions.formatTrialDays(this.msgId);
            V.q_2 modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0f), 14, 10);
            D0.L_2 style = ((G.G2_2) composer.k(G.H2_2.a)).m;
            I0.j_2 fontWeight = I0.j_2.g;
            // highlighted selects c0.w_2.c; otherwise the text uses Colors.muted.
            G.A2_2.b(text, modifier, this.highlighted ? c0.w_2.c : Colors.muted, 0L, fontWeight, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, style, composer, 196656, 0, 64984);
        }
        return A2.o_2.a;
    }
}
