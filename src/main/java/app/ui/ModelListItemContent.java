/*
 * Draws one row of a lazily built model list. Given an item scope, an index and the composer, it
 * looks up the Option at that index. It shows a clickable full-width row with the model label, the
 * provider name in two named sections, a recommended tag and a check icon when the row is the
 * selected item. The click handler is remembered in the composer and rebuilt only when the
 * callback or the option changes. The V and p group calls must stay paired in the order shown.
 */
package app.ui;

import java.util.List;

import app.account2.AppHelpersKt;
import app.assistant2.ChatSection;
import app.assistant2.Option;

public final class ModelListItemContent extends O2.j_2 implements N2.g_2 {
    public final List items;
    public final N2.c_2 onItemClick;
    public final Option selectedItem;
    public final ChatSection filter;

    public ModelListItemContent(List list, N2.c_2 function1, Option option, ChatSection chatSection) {
        super(4);
        this.items = list;
        this.onItemClick = function1;
        this.selectedItem = option;
        this.filter = chatSection;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.p_2 composer = (J.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Flag bits that are unset get filled in here: 4 or 2 from composer.f on the scope, and 32
        // or 16 from composer.d on the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // When the masked flags equal 146 and composer.C() is true, composer.Q() is called and the
        // row body is skipped entirely.
        if ((intValue2 & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            // intValue must be a valid index into items, or List.get throws.
            Option option = (Option) this.items.get(intValue);
            composer.V(61060306);
            V.n_2 companion = V.n_2.a;
            V.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            composer.V(-1633490746);
            N2.c_2 onItemClick = this.onItemClick;
            // The non-short-circuit | runs both composer.f checks on every pass. A new ActionTask
            // wrapping the callback and this option is stored with e0 only when a check returns
            // true or the remembered slot still holds J.l_2.a.
            boolean z = composer.f(onItemClick) | composer.f(option);
            Object L = composer.L();
            if (z || L == J.l_2.a) {
                L = new ActionTask(0, onItemClick, option);
                composer.e0(L);
            }
            N2.a_2 onClick = (N2.a_2) L;
            composer.p(false);
            V.q_2 i2 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(fillWidth, false, null, onClick, 7), 0.0f, 12, 1);
            V.h_2 verticalAlignment = V.b_2.n;
            s.d0_2 c2 = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
            int i3 = composer.P;
            J.m0_2 m = composer.m();
            V.q_2 modifier2 = V.a_2.c(composer, i2);
            u0.k_2.i.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.Y();
            // composer.O chooses between l(factory) and h0() for the row node. The inner column
            // below follows the same pattern with its own policy and modifier.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            u0.h_2 policyInit = u0.j_2.f;
            J.d_2.U(composer, policyInit, c2);
            u0.h_2 contextInit = u0.j_2.e;
            J.d_2.U(composer, contextInit, m);
            u0.h_2 keyInit = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(i3))) {
                U0.a_2.q(i3, composer, i3, keyInit);
            }
            u0.h_2 modifierInit = u0.j_2.d;
            J.d_2.U(composer, modifierInit, modifier2);
            V.q_2 modifier22 = s.e0_2.a();
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int i6 = composer.P;
            J.m0_2 m2 = composer.m();
            V.q_2 c3 = V.a_2.c(composer, modifier22);
            composer.Y();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, policyInit, columnPolicy);
            J.d_2.U(composer, contextInit, m2);
            if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(i6))) {
                U0.a_2.q(i6, composer, i6, keyInit);
            }
            J.d_2.U(composer, modifierInit, c3);
            J.W0_2 typographyKey = G.H2_2.a;
            G.A2_2.b(option.modelLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(typographyKey)).j, composer, 0, 0, 65534);
            composer.V(-1930939905);
            String title = this.filter.title;
            // The provider name is shown only when the filter's title equals one of these two
            // exact strings, and is drawn in the secondary colour.
            if (O2.i_2.a(title, "常用模型") || O2.i_2.a(title, "最近添加")) {
                D0.L_2 textStyle2 = ((G.G2_2) composer.k(typographyKey)).o;
                long secondaryColor = ((G.Q_2) composer.k(G.T_2.a)).s;
                G.A2_2.b(option.providerName, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            composer.V(-2080748636);
            if (option.recommended) {
                D0.L_2 textStyle22 = ((G.G2_2) composer.k(typographyKey)).o;
                G.A2_2.b("推荐", null, ((G.Q_2) composer.k(G.T_2.a)).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle22, composer, 6, 0, 65530);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(companion, 8));
            }
            composer.p(false);
            composer.V(-2080734931);
            Option option5 = this.selectedItem;
            String str2 = option5 != null ? option5.providerId : null;
            // The check icon needs both the provider id and the model id to match the selected
            // item. The same model id under another provider gets no check.
            if (O2.i_2.a(option.providerId, str2)) {
                String selectedModelId = option5.modelId;
                if (O2.i_2.a(option.modelId, selectedModelId)) {
                    i0.f_2 checkIcon = AppHelpersKt.getCheckIcon();
                    long j = ((G.Q_2) composer.k(G.T_2.a)).a;
                    G.l0_2.b(checkIcon, "已选择", androidx.compose.foundation.layout.c_2.l(companion, 20), j, composer, 432, 0);
                }
            }
            composer.p(false);
            composer.p(true);
            composer.p(false);
        }
        return A2.o_2.a;
    }
}
