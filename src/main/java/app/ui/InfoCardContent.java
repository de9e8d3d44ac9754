/*
 * Card-body lambda that lays out an icon badge beside a title and optional subtitle, followed,
 * when showActions is true, by a full-width action area with up to two optional buttons. The badge
 * is a 38-unit element clipped by x.e_2.a(10) and filled with c0.w_2.b(0.15F, background), holding
 * a 22-unit icon tinted with background. Each optional piece appears only when its text and, for
 * buttons, its handler are both non-null. Nothing is stored or mutated; each call rebuilds the
 * layout from the constructor fields.
 */
package app.ui;

public final class InfoCardContent implements N2.f_2 {
    /**
     * When false, detail, actionLabel and both handlers are never read and no action area is
     * emitted.
     */
    public final boolean showActions;
    public final long background;
    public final i0.f_2 icon;
    public final String title;
    public final String subtitle;
    public final String detail;
    /**
     * Optional: the detail button needs both this and detail non-null; it is drawn with G.w0.h,
     * while the action button uses G.w0.b.
     */
    public final N2.a_2 onDetailClick;
    public final String actionLabel;
    /**
     * Optional: the action button needs both this and actionLabel non-null, independent of the
     * detail pair.
     */
    public final N2.a_2 onActionClick;

    public InfoCardContent(boolean showActions, long background, i0.f_2 icon, String title, String subtitle, String detail, N2.a_2 onDetailClick, String actionLabel, N2.a_2 onActionClick) {
        this.showActions = showActions;
        this.background = background;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onDetailClick = onDetailClick;
        this.actionLabel = actionLabel;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 scope = (s.u_2) scopeArg;
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        O2.i_2.e("$this$CardBlock", scope);
        // When the changed bits masked with 0x11 equal 16 and composer.C() returns true, only
        // composer.Q() runs and nothing is emitted.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            V.h_2 alignment = V.b_2.n;
            V.n_2 modifierCompanion = V.n_2.a;
            s.d0_2 measurePolicy = s.c0_2.b(s.i_2.a, alignment, composer, 48);
            int compositeKeyHash = composer.P;
            J.m0_2 compositionContext = composer.m();
            V.q_2 resolvedModifier = V.a_2.c(composer, modifierCompanion);
            u0.k_2.i.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.Y();
            // Every node here opens the same way: composer.l(constructor) when composer.O is true,
            // composer.h0() otherwise, then J.d_2.U calls with the u0.j_2 setters; the key-hash
            // setter runs only on composer.O or when O2.i_2.a does not hold.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            J.d_2.U(composer, setMeasurePolicy, measurePolicy);
            u0.h_2 setCompositionLocals = u0.j_2.e;
            J.d_2.U(composer, setCompositionLocals, compositionContext);
            u0.h_2 updateNode = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), compositeKeyHash)) {
                U0.a_2.q(compositeKeyHash, composer, compositeKeyHash, updateNode);
            }
            u0.h_2 setModifier = u0.j_2.d;
            J.d_2.U(composer, setModifier, resolvedModifier);
            V.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 38);
            V.q_2 clippedModifier = Q1.P_2.v(sizeModifier, x.e_2.a(10));
            // The same background value feeds the badge fill, through c0.w_2.b with 0.15F, and,
            // unchanged, the icon's color argument.
            long background = this.background;
            V.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, c0.w_2.b(0.15F, background), c0.N_2.a);
            s0.F_2 boxPolicy = s.n_2.e(V.b_2.e, false);
            int innerKeyHash = composer.P;
            J.m0_2 innerContext = composer.m();
            V.q_2 innerModifier = V.a_2.c(composer, backgroundModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, setMeasurePolicy, boxPolicy);
            J.d_2.U(composer, setCompositionLocals, innerContext);
            if (composer.O || !O2.i_2.a(composer.L(), innerKeyHash)) {
                U0.a_2.q(innerKeyHash, composer, innerKeyHash, updateNode);
            }
            J.d_2.U(composer, setModifier, innerModifier);
            V.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 22);
            G.l0_2.b(icon, null, iconModifier, background, composer, 432, 0);
            // Closes the badge node; the 14-unit spacer after it separates badge and text.
            composer.p(true);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 14));
            V.q_2 columnModifier = s.e0_2.a();
            s.t_2 rowPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int rowKeyHash = composer.P;
            J.m0_2 rowContext = composer.m();
            V.q_2 rowModifier = V.a_2.c(composer, columnModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, setMeasurePolicy, rowPolicy);
            J.d_2.U(composer, setCompositionLocals, rowContext);
            if (composer.O || !O2.i_2.a(composer.L(), rowKeyHash)) {
                U0.a_2.q(rowKeyHash, composer, rowKeyHash, updateNode);
            }
            J.d_2.U(composer, setModifier, rowModifier);
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            I0.j_2 weight = I0.j_2.e;
            G.A2_2.b(title, null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            // composer.V(-1985726905) and the following composer.p(false) bracket the optional
            // subtitle; both run even when subtitle is null.
            composer.V(-1985726905);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                int subtitleSpacing = 4;
                D0.L_2 subtitleStyle = ((G.G2_2) B.p_2.f(modifierCompanion, subtitleSpacing, composer, composer, typographyLocal)).k;
                long secondaryColor = ((G.Q_2) composer.k(G.T_2.a)).s;
                G.A2_2.b(subtitle, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            // These two p(true) calls close the text node and then the outer node, so the action
            // area below is a sibling placed after the whole badge-and-text layout, not inside it.
            composer.p(true);
            composer.p(true);
            if (showActions) {
                V.n_2 existingModifier = modifierCompanion;
                int topPadding = 12;
                float fillFraction = 1.0F;
                // The action node differs from the outer one: its modifier comes from B.p_2.y with
                // 12 and 1.0F, and its s.c0_2.b call gets s.i_2.b and 54 instead of s.i_2.a and
                // 48.
                V.q_2 actionsModifier = B.p_2.y(modifierCompanion, topPadding, composer, existingModifier, fillFraction);
                s.d0_2 actionsPolicy = s.c0_2.b(s.i_2.b, alignment, composer, 54);
                int actionsKeyHash = composer.P;
                J.m0_2 actionsContext = composer.m();
                V.q_2 actionsResolved = V.a_2.c(composer, actionsModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                J.d_2.U(composer, setMeasurePolicy, actionsPolicy);
                J.d_2.U(composer, setCompositionLocals, actionsContext);
                if (composer.O || !O2.i_2.a(composer.L(), actionsKeyHash)) {
                    U0.a_2.q(actionsKeyHash, composer, actionsKeyHash, updateNode);
                }
                J.d_2.U(composer, setModifier, actionsResolved);
                composer.V(-1743284486);
                String detailText = this.detail;
                N2.a_2 onDetailClick = this.onDetailClick;
                if (detailText != null && onDetailClick != null) {
                    G.w0.h(onDetailClick, null, false, null, null, null, R.f_2.b(181213049, new ScreenContent3(7, detailText), composer), composer, 805306368, 510);
                }
                composer.p(false);
                composer.V(-1743276929);
                String actionLabel = this.actionLabel;
                N2.a_2 onActionClick = this.onActionClick;
                // The 8-unit gap appears only when all four detail and action values are non-null,
                // that is, when both buttons are drawn. Example: detail and onDetailClick set,
                // actionLabel null gives the detail button alone with no gap.
                if (detailText != null && onDetailClick != null && actionLabel != null && onActionClick != null) {
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 8));
                }
                composer.p(false);
                composer.V(-1743267314);
                if (actionLabel != null && onActionClick != null) {
                    G.w0.b(onActionClick, null, false, null, null, null, null, null, R.f_2.b(1912141540, new ScreenContent3(8, actionLabel), composer), composer, 805306368, 510);
                }
                composer.p(false);
                // Closes the action node; it runs only inside the showActions branch, matching the
                // opening above.
                composer.p(true);
            }
        }
        return A2.o_2.a;
    }
}
