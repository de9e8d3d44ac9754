/*
 * Draws one of several small text or option pieces around a single stored string, chosen by kind:
 * eleven numbered kinds plus a default. The second argument is the composer and the third a boxed
 * int of change flags; every kind except 4 ignores the first argument, which kind 4 takes as inner
 * content to draw after a placeholder. Most kinds draw through DialogComponents.OptionItem or
 * G.A2_2.b, while the default builds a box holding a row by hand through the composer's node
 * calls.
 */
package app.ui;

public final class ScreenContent3 implements N2.f_2 {
    public final int kind;
    public final String text;

    public ScreenContent3(int i, String str) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        J.p_2 composer;
        int intValue;
        long j;
        D0.L_2 textStyle;
        // The test (flags & 17) == 16 needs bit 4 set and bit 0 clear: flags 16 go on to the C
        // check, while 17 or 0 always draw.
        switch (this.kind) {
            case 0:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                // skip when nothing changed and the composer allows skipping
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // The label is fixed, and the stored text goes into OptionTextContent kind 0,
                    // wrapped by R.f_2.b under a fixed key, in the slot before cachedLambdaA.
                    DialogComponents.OptionItem("已下载的应用", null, false, 0L, 0.0F, false,
                            R.f_2.b(1113711321, new OptionTextContent(0, this.text), composer),
                            ComposableCache.cachedLambdaA, composer, 14155782, 62);
                }
                break;
            case 1:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Unlike kinds 7 and 8, which pass the text alone, this call also passes N(16)
                    // and weight e.
                    long fontSize = Q2.a_2.N(16);
                    I0.j_2 weight = I0.j_2.e;
                    G.A2_2.b(this.text, null, 0L, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            199680, 0, 131030);
                }
                break;
            case 2:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // The stored text is the label here, with nothing in the slot kind 0 fills and
                    // cachedLambdaN in the trailing slot.
                    DialogComponents.OptionItem(this.text, null, false, 0L, 0.0F, false, null,
                            ComposableCache.cachedLambdaN, composer, 12582912, 126);
                }
                break;
            case 3:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Emits two option rows with the divider between them: first a row with a
                    // fixed label, then one labelled with the stored text on colorBackground.
                    DialogComponents.OptionItem("Britetix 闪电说", null, false, 0L, 0.0F, false,
                            ComposableCache.cachedLambdaE, ComposableCache.cachedLambdaF, composer, 14155782, 62);
                    // thin full-width divider line
                    s.b_2.b(composer,
                            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F), 1),
                                    DialogComponents.colorPale, c0.N_2.a));
                    long colorBackground = DialogComponents.colorBackground;
                    R.a_2 lambda = ComposableCache.cachedLambdaG;
                    DialogComponents.OptionItem(this.text, null, false, colorBackground, 0.0F, false, null, lambda,
                            composer, 12585984, 118);
                }
                break;
            case 4:
                N2.e_2 inner = (N2.e_2) obj;
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                // When bits 1 and 2 (mask 6) are clear, the composer's h result for inner adds 4
                // if true and 2 if false. Example: flags 16 with h false give 18, which passes the
                // 19 test on to the C check; h true gives 20, and 20 & 19 = 16, so it draws.
                int changed = (intValue & 6) == 0 ? intValue | (composer.h(inner) ? 4 : 2) : intValue;
                if ((changed & 19) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    // V here and p(false) after the if run on both paths, so they stay paired
                    // whether or not the placeholder is drawn.
                    composer.V(1101101441);
                    // placeholder shown while the input is empty
                    if (this.text.length() == 0) {
                        // This branch calls length on text, so kind 4 needs a non-null string,
                        // unlike kind 6.
                        textStyle = ((G.G2_2) composer.k(G.H2_2.a)).j;
                        long color = c0.w_2.b(0.7F, ((G.Q_2) composer.k(G.T_2.a)).s);
                        G.A2_2.b("发消息给助理…", null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                                composer, 6, 0, 65530);
                    }
                    composer.p(false);
                    // The inner content is drawn after the placeholder and gets changed & 14,
                    // keeping bits 1 to 3; for flags 18 it receives 2.
                    inner.h(composer, changed & 14);
                }
                break;
            case 5:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    textStyle = ((G.G2_2) composer.k(G.H2_2.a)).h;
                    I0.j_2 weight = I0.j_2.g;
                    G.A2_2.b(this.text, null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                            196608, 0, 65502);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
                }
                break;
            case 6:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String label;
                    // Only null gives the first label; any string, even an empty one, gives the
                    // second.
                    if (this.text == null) {
                        label = "选择图片";
                    } else {
                        label = "重新选择";
                    }
                    G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
            case 7:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    G.A2_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                }
                break;
            case 8:
                // Same call as kind 7.
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    G.A2_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                }
                break;
            case 9:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // Kinds 9 and 10 differ only in the ComposeLambdas entry placed in the
                    // trailing slot: third here, second in kind 10.
                    R.a_2 lambda = ComposeLambdas.third;
                    DialogComponents.OptionItem(this.text, null, false, 0L, 0.0F, false, null, lambda, composer,
                            12582912, 126);
                }
                break;
            case 10:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    R.a_2 lambda = ComposeLambdas.second;
                    DialogComponents.OptionItem(this.text, null, false, 0L, 0.0F, false, null, lambda, composer,
                            12582912, 126);
                }
                break;
            default:
                composer = (J.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // a box holding a vertically centered row with an icon and the label
                    V.n_2 modifierCompanion = V.n_2.a;
                    V.q_2 boxModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 8, 1);
                    s0.F_2 boxPolicy = s.n_2.e(V.b_2.e, false);
                    // The key, local scope and materialized modifier are captured before Y opens
                    // the node and applied by the setters once it is open.
                    int keyHash = composer.P;
                    J.m0_2 localScope = composer.m();
                    V.q_2 materializedBox = V.a_2.c(composer, boxModifier);
                    u0.i_2 constructor = u0.j_2.b;
                    composer.Y();
                    // When O is set, l builds the node from constructor, otherwise h0 runs; the
                    // measure policy, scope, key and modifier then follow in the same order for
                    // both box and row.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    J.d_2.U(composer, setMeasurePolicy, boxPolicy);
                    u0.h_2 setLocalScope = u0.j_2.e;
                    J.d_2.U(composer, setLocalScope, localScope);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    // The key setter runs only when O is set or L() differs from the captured key;
                    // with O clear and an equal key it is skipped.
                    if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        U0.a_2.q(keyHash, composer, keyHash, setCompositeKey);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.U(composer, setModifier, materializedBox);
                    V.h_2 centerVertically = V.b_2.n;
                    // The row reuses the box's constructor and setters, with 48 passed as its
                    // flags.
                    s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    J.m0_2 rowLocalScope = composer.m();
                    V.q_2 materializedRow = V.a_2.c(composer, modifierCompanion);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    J.d_2.U(composer, setLocalScope, rowLocalScope);
                    if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                        U0.a_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKey);
                    }
                    J.d_2.U(composer, setModifier, materializedRow);
                    // The icon, a spacer and the text are the row's three children, emitted in
                    // that order.
                    i0.f_2 icon = p3.l_2.t();
                    j = c0.N_2.d(4281648985L);
                    G.l0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 15), j, composer,
                            3504, 0);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 5));
                    long colorDark = DialogComponents.colorDark;
                    long fontSize = Q2.a_2.N(11);
                    long lineHeight = Q2.a_2.N(13);
                    I0.j_2 weight = I0.j_2.e;
                    G.A2_2.b(this.text, null, colorDark, fontSize, weight, 0L, null, null, lineHeight, 0, false, 0, 0,
                            null, composer, 199680, 6, 130002);
                    // The two p(true) calls close the row and then the box, matching the two Y
                    // calls above; dropping either would unbalance them.
                    composer.p(true);
                    composer.p(true);
                }
                break;
        }
        return A2.o_2.a;
    }
}
