/*
 * Draws the QR-code login area from the value in statusState, inside a full-width layout. Loading
 * and Exchanging each make a G.y1_2.a call, add 14 of spacing and show a fixed status text.
 * Display wraps its content in G.r2_2.a, as an authorize page sized with paddingStart or as a
 * generated QR code sized with paddingEnd, and then adds a scan prompt. Error shows an icon and
 * the error message. A status of any other kind throws A2.d_2.
 */
package app.ui;

public final class QrLoginStatusContent implements N2.e_2 {
    public final float paddingStart;
    public final float paddingEnd;
    public final J.b0_2 statusState;
    public final float spacing;

    public QrLoginStatusContent(float f, float f2,
            J.b0_2 mutableState, float f3) {
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.statusState = mutableState;
        this.spacing = f3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // Flags masked with 3 equal 2 for values such as 2 or 6. If composer.C() is also true, the
        // method only calls composer.Q() and returns.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return A2.o_2.a;
        }
        V.n_2 modifierCompanion = V.n_2.a;
        V.q_2 modifier2D = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
        V.g_2 horizontalAlignment = V.b_2.q;
        s.t_2 measurePolicyA = s.r_2.a(s.i_2.c, horizontalAlignment, composer, 48);
        // composer.P is captured before the node is set up and later compared with composer.L().
        // U0.a_2.q runs only when they differ or when composer.O is true.
        int i = composer.P;
        J.m0_2 compositionLocalMap = composer.m();
        V.q_2 materializedModifier = V.a_2.c(composer, modifier2D);
        u0.k_2.i.getClass();
        u0.i_2 factory = u0.j_2.b;
        composer.Y();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.h0();
        }
        J.d_2.U(composer, u0.j_2.f, measurePolicyA);
        J.d_2.U(composer, u0.j_2.e, compositionLocalMap);
        u0.h_2 setCompositeKeyHash = u0.j_2.g;
        if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(i))) {
            U0.a_2.q(i, composer, i, setCompositeKeyHash);
        }
        J.d_2.U(composer, u0.j_2.d, materializedModifier);
        // The status is read once into a local, so every branch below works from the same value
        // even if the state changes during the pass.
        QrLoginState status = (QrLoginState) this.statusState.getValue();
        // Loading and Exchanging are matched by O2.i_2.a against their single INSTANCE objects,
        // while Display and Error are matched by type because they carry content or a message.
        if (O2.i_2.a(status, QrLoginState.Loading.INSTANCE)) {
            composer.V(412832149);
            G.y1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 14));
            D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
            G.A2_2.b("正在准备扫码登录…", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L,
                    null, null, 0L,
                    0, false, 0, 0, textStyle,
                    composer, 6, 0, 65530);
            composer.p(false);
        } else if (status instanceof QrLoginState.Display) {
            composer.V(413357289);
            HomeMarker displayText = ((QrLoginState.Display) status).content;
            if (displayText instanceof OfficialAuthorizePage) {
                composer.V(413436680);
                // The authorize page is wrapped in a full-width element whose other size comes
                // from paddingStart, and its inner PaddedColumnContent receives both the spacing
                // and the content.
                V.q_2 modifier2F = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), this.paddingStart);
                x.d_2 shape = x.e_2.a(12);
                long containerColor = c0.w_2.c;
                float elevation = 0;
                G.r2_2.a(modifier2F, shape, containerColor, 0L, elevation, elevation,
                        Q1.P_2.a(1, AppActions.subtitleColor),
                        R.f_2.b(-1373427850,
                                new PaddedColumnContent(this.spacing, displayText), composer),
                        composer, 14377344, 8);
                composer.p(false);
            } else {
                // A HomeMarker that is neither kind throws, so a new kind needs its own branch
                // here.
                if (!(displayText instanceof GeneratedQrCode)) {
                    composer.V(-1095044137);
                    composer.p(false);
                    throw new A2.d_2(0);
                }
                composer.V(414728171);
                // The QR-code case sizes its wrapper from paddingEnd alone and hands the content
                // to a GuideContent built with 17.
                V.q_2 modifier2L = androidx.compose.foundation.layout.c_2.l(modifierCompanion, this.paddingEnd);
                x.d_2 shape = x.e_2.a(12);
                long containerColor = c0.w_2.c;
                float elevation = 0;
                G.r2_2.a(modifier2L, shape, containerColor, 0L, elevation, elevation,
                        Q1.P_2.a(1, AppActions.subtitleColor),
                        R.f_2.b(141493741,
                                new GuideContent(17, displayText), composer),
                        composer, 14377344, 8);
                composer.p(false);
            }
            // Both Display kinds then get 12 of spacing and the same scan prompt.
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12));
            D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
            G.A2_2.b("请用另一台手机微信扫一扫完成登录", null,
                    ((G.Q_2) composer.k(G.T_2.a)).q, 0L,
                    null, 0L, null, new O0.i_2(3),
                    0L, 0, false, 0, 0,
                    textStyle, composer, 6, 0, 65018);
            composer.p(false);
        } else if (O2.i_2.a(status, QrLoginState.Exchanging.INSTANCE)) {
            composer.V(416452887);
            G.y1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 14));
            D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
            G.A2_2.b("正在同步账号…", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L,
                    null, 0L, null, null, 0L, 0, false,
                    0, 0, textStyle,
                    composer, 6, 0, 65530);
            composer.p(false);
        } else {
            // A status that is none of Loading, Display, Exchanging or Error reaches this check,
            // makes the matching composer.V and composer.p(false) calls, and throws A2.d_2.
            if (!(status instanceof QrLoginState.Error)) {
                composer.V(-1095059607);
                composer.p(false);
                throw new A2.d_2(0);
            }
            composer.V(416897365);
            i0.f_2 icon = p3.d_2.A();
            long tint = Z1.a_2.j;
            G.l0_2.b(icon, null,
                    androidx.compose.foundation.layout.c_2.l(modifierCompanion, 34),
                    tint, composer, 432, 0);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 10));
            String message = ((QrLoginState.Error) status).message;
            D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).k;
            // The error message is shown as given, styled the same way as the scan prompt but
            // passing flags 0 where the fixed texts pass 6.
            G.A2_2.b(message, null,
                    ((G.Q_2) composer.k(G.T_2.a)).q, 0L,
                    null, 0L, null, new O0.i_2(3),
                    0L, 0, false, 0, 0,
                    textStyle, composer, 0, 0, 65018);
            composer.p(false);
        }
        // composer.p(true) runs once, after whichever branch drew, and pairs with the composer.Y()
        // above. The throwing branches leave before they reach it.
        composer.p(true);
        return A2.o_2.a;
    }
}
