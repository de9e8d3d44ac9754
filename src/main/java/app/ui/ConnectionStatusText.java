/*
 * Builds the status label for one model provider as a composable lambda. The constructor captures
 * the provider and three flags, and each invoke picks one of four texts and draws it with an 8 by
 * 4 padded modifier and a theme color.
 */
package app.ui;

import provider.ModelProvider;
import kotlin.jvm.functions.Function2;

public final class ConnectionStatusText implements Function2 {
    public final ModelProvider status;
    public final boolean loggedIn;
    public final boolean bound;
    public final boolean isDefault;

    public ConnectionStatusText(ModelProvider status, boolean loggedIn, boolean bound, boolean isDefault) {
        this.status = status;
        this.loggedIn = loggedIn;
        this.bound = bound;
        this.isDefault = isDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        J.p_2 Composer = (J.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) != 2 || !Composer.C()) {
            // The order of the checks settles conflicts. For example, a member-only provider with
            // loggedIn false and bound true shows "available after login", not "connected".
            String label = (this.status.isMemberOnly && !this.loggedIn) ? "登录可用" : this.bound ? "已联通" : this.isDefault ? "默认 · 未联通" : "未联通";
            V.n_2 modifier = V.n_2.a;
            D0.L_2 style = ((G.G2_2) Composer.k(G.H2_2.a)).o;
            G.A2_2.b(label, androidx.compose.foundation.layout.b_2.h(modifier, 8, 4), ((G.Q_2) Composer.k(G.T_2.a)).s, 0L, I0.j_2.d, 0L, null, null, 0L, 0, false, 0, 0, style, Composer, 196656, 0, 65496);
        } else {
            Composer.Q();
        }
        return A2.o_2.a;
    }
}
