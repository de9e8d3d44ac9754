/*
 * Two composable bodies selected by kind, both reading the same ExternalMarkdownOpenRequest. Kind
 * 0 draws the request's markdown string as body-styled text inside padding of 16. Any other kind
 * emits a layout node holding a bold label that depends on how many bundled skills there are.
 */
package app.ui;

public final class SkillBarContent implements N2.e_2 {
    public final int kind;
    public final ExternalMarkdownOpenRequest skill;

    public SkillBarContent(ExternalMarkdownOpenRequest uiState, int i) {
        this.kind = i;
        this.skill = uiState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                // The body is skipped in favour of Q() only when the low two bits of obj2 equal 2
                // and C() returns true. Example: 2 & 3 is 2, so it can skip, while 3 & 3 is 3, so
                // it always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    String content = this.skill.markdown;
                    V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(Q1.M_2.W(androidx.compose.foundation.layout.c_2.c, Q1.M_2.P(composer)), 16);
                    D0.L_2 bodyStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
                    G.A2_2.b(content, paddedModifier, ((G.Q_2) composer.k(G.T_2.a)).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65528);
                } else {
                    composer.Q();
                }
                return A2.o_2.a;
            default:
                J.p_2 composer2 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    V.i_2 alignment = V.b_2.e;
                    V.n_2 modifierCompanion = V.n_2.a;
                    s0.F_2 measurePolicy = s.n_2.e(alignment, false);
                    int compositeKey = composer2.P;
                    J.m0_2 localMap = composer2.m();
                    V.q_2 materialized = V.a_2.c(composer2, modifierCompanion);
                    u0.k_2.i.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    // The node steps run in a fixed order: Y(), then l(nodeFactory) when O is set
                    // or h0() otherwise, then the measure policy, local map, composite key and
                    // modifier, and finally p(true) after the label.
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    J.d_2.U(composer2, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer2, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    // The composite key is written only when O is set or when L() differs from
                    // compositeKey.
                    if (composer2.O || !O2.i_2.a(composer2.L(), Integer.valueOf(compositeKey))) {
                        U0.a_2.q(compositeKey, composer2, compositeKey, setCompositeKey);
                    }
                    J.d_2.U(composer2, u0.j_2.d, materialized);
                    ExternalMarkdownOpenRequest uiState = this.skill;
                    // An empty bundledSkills list gives the fixed "保存为技能" label; otherwise B.p_2.h
                    // builds the label from the "导入 " prefix, the list size and the " 个技能" suffix.
                    String str = uiState.bundledSkills.isEmpty() ? "保存为技能" : B.p_2.h("导入 ", uiState.bundledSkills.size(), " 个技能");
                    D0.L_2 labelStyle = ((G.G2_2) composer2.k(G.H2_2.a)).h;
                    I0.j_2 fontWeight = I0.j_2.g;
                    G.A2_2.b(str, null, c0.w_2.c, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer2, 196992, 0, 65498);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return A2.o_2.a;
        }
    }
}
