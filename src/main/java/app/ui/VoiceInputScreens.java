/*
 * Packs several Compose lambda bodies into one class: h runs the body picked by caseIndex, casting
 * its arguments to J.p_2 and Number, and returns the Unit held in A2.o_2.a. Case 1 wraps the
 * case-0 screen in a G.r2_2.a container; that screen is a guide to enabling the accessibility
 * service, with three steps and a confirm button. The default case likewise wraps the case-3
 * dialog, which asks whether to collapse a card, and case 2 shows two login options. Wrapped
 * instances get the same onConfirm and onCancel, so both levels fire the same callbacks.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

public final class VoiceInputScreens implements N2.e_2 {
    /**
     * Values 0 to 3 select a body; any other value runs the default branch, which wraps case 3.
     */
    public final int caseIndex;
    public final N2.a_2 onConfirm;
    public final N2.a_2 onCancel;

    public VoiceInputScreens(N2.a_2 onConfirm, N2.a_2 onCancel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object h(Object composer1, Object changed) {
        N2.a_2 onConfirm = this.onConfirm;
        V.n_2 modifier = V.n_2.a;
        kotlin.Unit unit = A2.o_2.a;
        // Each case is the body of a different composable lambda.
        switch (this.caseIndex) {
            case 0: {
                J.p_2 composer = (J.p_2) composer1;
                // When the low two bits of changed equal 2 and composer.C() is true, the whole
                // body is bypassed and only composer.Q() runs; for example, changed = 6 gives 6 &
                // 3 = 2. Every case repeats this test.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.C()) {
                    V.q_2 hero = BottomInsets.padding(s.b_2.j(c_2.c), 0.0F, 0.0F, composer, 3);
                    // The value 18 is shared: it goes to b_2.h here and later to R0.b_2.f0 and to
                    // both x.e_2.a calls for the button, so changing it alters all of these
                    // together.
                    float verticalPadding = 18;
                    V.q_2 paddedHero = b_2.h(hero, 24, verticalPadding);
                    s.t_2 measurePolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    // The key and local map are read before composer.Y(), then passed with the
                    // policy and modifier to J.d_2.U using u0.j_2.f, e and d; each later node
                    // block in this file repeats this order.
                    int compositeKey = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 columnModifier = V.a_2.c(composer, paddedHero);
                    u0.i_2 composeNodeFactory = u0.j_2.b;
                    composer.Y();
                    // composer.O decides between composer.l with the factory and composer.h0();
                    // every layout node in this file takes the same branch.
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setPolicy = u0.j_2.f;
                    J.d_2.U(composer, setPolicy, measurePolicy);
                    u0.h_2 setDensity = u0.j_2.e;
                    J.d_2.U(composer, setDensity, localMap);
                    u0.h_2 setLevel = u0.j_2.g;
                    // U0.a_2.q runs only when composer.O is true or O2.i_2.a(composer.L(),
                    // compositeKey) returns false.
                    if (composer.O || !O2.i_2.a(composer.L(), compositeKey)) {
                        U0.a_2.q(compositeKey, composer, compositeKey, setLevel);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.U(composer, setModifier, columnModifier);
                    // A second node nested in the column, built with c_2.d at 1.0F and with
                    // s.c0_2.b given V.b_2.n and 48; it holds the header icon, a 12 gap and the
                    // close button.
                    V.q_2 headerModifier = c_2.d(modifier, 1.0F);
                    V.h_2 centerVertically = V.b_2.n;
                    s.d0_2 measurePolicy2 = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                    int compositeKey2 = composer.P;
                    J.m0_2 localMap2 = composer.m();
                    V.q_2 headerMaterialized = V.a_2.c(composer, headerModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setPolicy, measurePolicy2);
                    J.d_2.U(composer, setDensity, localMap2);
                    if (composer.O || !O2.i_2.a(composer.L(), compositeKey2)) {
                        U0.a_2.q(compositeKey2, composer, compositeKey2, setLevel);
                    }
                    J.d_2.U(composer, setModifier, headerMaterialized);
                    AccessibilityPrecheck.headerIcon(s.e0_2.a(), composer, 0);
                    float smallGap = 12;
                    s.b_2.b(composer, c_2.p(modifier, smallGap));
                    R.a_2 closeIcon = AccessibilityPrecheckLambdas.iconButtonContent;
                    // The close button runs onCancel.
                    G.w0.e(onCancel, null, false, null, closeIcon, composer, 196608, 30);
                    // Pairs with the composer.Y() of the header row, so the icon, gap and close
                    // button belong to that row; the column's own pair comes at the end of this
                    // case.
                    composer.p(true);
                    s.b_2.b(composer, c_2.f(modifier, 26));
                    J.W0_2 typographyLocal = G.H2_2.a;
                    // The title takes field d of the G.G2_2 read from G.H2_2.a, with Q2.a_2.N(42);
                    // the body text below takes field k, with Q2.a_2.N(22).
                    D0.L_2 tertiaryText = ((G.G2_2) composer.k(typographyLocal)).d;
                    I0.j_2 fontWeight = I0.j_2.j;
                    long titleLineHeight = Q2.a_2.N(42);
                    G.A2_2.b("开启语记无障碍权限", null, c0.N_2.d(4280295716L), 0L, fontWeight, 0L, null, null, titleLineHeight, 0, false, 0, 0, tertiaryText, composer, 196998, 6, 64474);
                    // B.p_2.f receives the same 12 used for the header gap, and its result is read
                    // as G.G2_2, as with composer.k above.
                    D0.L_2 secondaryText = ((G.G2_2) B.p_2.f(modifier, smallGap, composer, composer, typographyLocal)).k;
                    long bodyLineHeight = Q2.a_2.N(22);
                    G.A2_2.b("开启后，系统会向语记提供窗口结构、输入框状态和可见文本；我们仅用于识别输入场景、显示悬浮入口、写入你确认后的文本和必要诊断。请只打开主开关；如有「快捷方式」开关，先保持关闭。", null, AccessibilityPrecheck.secondaryTextColor, 0L, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, secondaryText, composer, 390, 6, 64506);
                    s.b_2.b(composer, c_2.f(modifier, 28));
                    // Three step items follow, separated by the 22 gap; each gets a title, a
                    // description, an icon lambda from AccessibilityPrecheckLambdas, and 438.
                    AccessibilityPrecheck.stepItem("1. 找到服务列表", "在无障碍页面向下查找「已安装的服务」「已下载的服务」或类似入口。", AccessibilityPrecheckLambdas.stepOneIcon, composer, 438);
                    float stepGap = 22;
                    s.b_2.b(composer, c_2.f(modifier, stepGap));
                    AccessibilityPrecheck.stepItem("2. 找到「语记」", "在列表里点击「Voxnote 语记」，然后只打开最上面的主开关。", AccessibilityPrecheckLambdas.stepTwoIcon, composer, 438);
                    s.b_2.b(composer, c_2.f(modifier, stepGap));
                    AccessibilityPrecheck.stepItem("3. 不要打开「快捷方式」", "如果看到「快捷方式」等辅助开关，保持关闭，不要开启。", AccessibilityPrecheckLambdas.stepThreeIcon, composer, 438);
                    float weight = 1.0F;
                    // weight is the constant 1.0, so this guard never throws and the
                    // Float.MAX_VALUE clamp keeps 1.0; both checks matter only if weight stops
                    // being constant.
                    if (!(weight > 0.0d)) {
                        throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                    }
                    // LayoutWeightElement with fill true gives this element a weighted share of
                    // the remaining space in its parent, so the button after it comes after that
                    // space.
                    s.b_2.b(composer, new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                    V.q_2 buttonModifier = c_2.f(c_2.d(modifier, 1.0F), 64);
                    x.d_2 buttonShape = x.e_2.a(verticalPadding);
                    long black = c0.w_2.b;
                    // The confirm surface chains R0.b_2.f0 (with c0.w_2.b(0.05F, black) and
                    // c0.w_2.b(0.1F, black)) and Q1.P_2.v (with the same 18 shape); onConfirm
                    // reaches the surface only through androidx.compose.foundation.a_2.e.
                    G.r2_2.a(androidx.compose.foundation.a_2.e(Q1.P_2.v(R0.b_2.f0(buttonModifier, verticalPadding, buttonShape, c0.w_2.b(0.05F, black), c0.w_2.b(0.1F, black), 4), x.e_2.a(verticalPadding)), false, null, onConfirm, 7), null, c0.N_2.d(4294629982L), c0.N_2.d(4281147652L), 0.0F, 0.0F, null, AccessibilityPrecheckLambdas.confirmButtonContent, composer, 12586368, 114);
                    // Matches the column's composer.Y(), so every element since then sits inside
                    // the column.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                J.p_2 composer = (J.p_2) composer1;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.C()) {
                    // Case 1 only sets up a G.r2_2.a container and passes it, as content, a fresh
                    // case-0 instance built from the same callbacks and wrapped by R.f_2.b with a
                    // fixed key.
                    G.r2_2.a(c_2.c, null, AccessibilityPrecheck.screenBackground, c0.N_2.d(4279308561L), 0.0F, 0.0F, null, R.f_2.b(-1009908623, new VoiceInputScreens(onConfirm, onCancel, 0), composer), composer, 12586374, 114);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                J.p_2 composer = (J.p_2) composer1;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.C()) {
                    // The column here uses s.i_2.g(10) with flag 6 and the plain modifier, with no
                    // padding applied.
                    s.t_2 measurePolicy = s.r_2.a(s.i_2.g(10), V.b_2.p, composer, 6);
                    int compositeKey = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 hero = V.a_2.c(composer, modifier);
                    u0.i_2 composeNodeFactory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setLevel = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), compositeKey)) {
                        U0.a_2.q(compositeKey, composer, compositeKey, setLevel);
                    }
                    J.d_2.U(composer, u0.j_2.d, hero);
                    // The first option uses the icon from B2.q_2.B() and runs onConfirm; the
                    // second, below, uses the QR icon and runs onCancel.
                    LoginOptionRows.loginOption(B2.q_2.B(), "微信授权登录", "在本机微信中完成授权", this.onConfirm, composer, 432);
                    // Builds the QR scanner icon once and caches it.
                    i0.f_2 qrCodeIcon = B2.q_2.g;
                    // B2.q_2.g is static, so the icon is shared by all instances; null means it
                    // has not been built yet, and the first call fills it.
                    if (qrCodeIcon == null) {
                        // The builder is named Rounded.QrCodeScanner and given 24.0F for each of
                        // its four size values.
                        i0.e_2 builder = new i0.e_2("Rounded.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = i0.G_2.a;
                        c0.V_2 fill = new c0.V_2(c0.w_2.b);
                        // Each run of calls that starts with path.l and ends with path.e() adds
                        // one sub-shape, fifteen in all; any edit to these numbers changes the
                        // drawn icon.
                        J.n0_2 path = new J.n0_2(3);
                        path.l(9.5F, 6.5F);
                        path.r(3.0F);
                        path.i(-3.0F);
                        path.r(-3.0F);
                        path.h(9.5F);
                        path.l(11.0F, 5.0F);
                        path.h(5.0F);
                        path.r(6.0F);
                        path.i(6.0F);
                        path.q(5.0F);
                        path.j(11.0F, 5.0F);
                        path.e();
                        path.l(9.5F, 14.5F);
                        path.r(3.0F);
                        path.i(-3.0F);
                        path.r(-3.0F);
                        path.h(9.5F);
                        path.l(11.0F, 13.0F);
                        path.h(5.0F);
                        path.r(6.0F);
                        path.i(6.0F);
                        path.q(13.0F);
                        path.j(11.0F, 13.0F);
                        path.e();
                        path.l(17.5F, 6.5F);
                        path.r(3.0F);
                        path.i(-3.0F);
                        path.r(-3.0F);
                        path.h(17.5F);
                        path.l(19.0F, 5.0F);
                        path.i(-6.0F);
                        path.r(6.0F);
                        path.i(6.0F);
                        path.q(5.0F);
                        path.j(19.0F, 5.0F);
                        path.e();
                        path.l(13.0F, 13.0F);
                        path.i(1.5F);
                        path.r(1.5F);
                        path.h(13.0F);
                        path.q(13.0F);
                        path.e();
                        path.l(14.5F, 14.5F);
                        path.h(16.0F);
                        path.q(16.0F);
                        path.i(-1.5F);
                        path.q(14.5F);
                        path.e();
                        path.l(16.0F, 13.0F);
                        path.i(1.5F);
                        path.r(1.5F);
                        path.h(16.0F);
                        path.q(13.0F);
                        path.e();
                        path.l(13.0F, 16.0F);
                        path.i(1.5F);
                        path.r(1.5F);
                        path.h(13.0F);
                        path.q(16.0F);
                        path.e();
                        path.l(14.5F, 17.5F);
                        path.h(16.0F);
                        path.q(19.0F);
                        path.i(-1.5F);
                        path.q(17.5F);
                        path.e();
                        path.l(16.0F, 16.0F);
                        path.i(1.5F);
                        path.r(1.5F);
                        path.h(16.0F);
                        path.q(16.0F);
                        path.e();
                        path.l(17.5F, 14.5F);
                        path.h(19.0F);
                        path.q(16.0F);
                        path.i(-1.5F);
                        path.q(14.5F);
                        path.e();
                        path.l(17.5F, 17.5F);
                        path.h(19.0F);
                        path.q(19.0F);
                        path.i(-1.5F);
                        path.q(17.5F);
                        path.e();
                        // The last four sub-shapes add path.g and path.f calls, which the earlier
                        // eleven do not use.
                        path.l(21.0F, 7.0F);
                        path.j(21.0F, 7.0F);
                        path.g(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.q(4.0F);
                        path.i(-2.0F);
                        path.g(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.r(0.0F);
                        path.g(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.i(3.0F);
                        path.g(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.r(3.0F);
                        path.f(22.0F, 6.55F, 21.55F, 7.0F, 21.0F, 7.0F);
                        path.e();
                        path.l(22.0F, 21.0F);
                        path.r(-3.0F);
                        path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.i(0.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.r(2.0F);
                        path.i(-2.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.r(0.0F);
                        path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.i(3.0F);
                        path.f(21.55F, 22.0F, 22.0F, 21.55F, 22.0F, 21.0F);
                        path.e();
                        path.l(3.0F, 22.0F);
                        path.i(3.0F);
                        path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.r(0.0F);
                        path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(4.0F);
                        path.r(-2.0F);
                        path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.i(0.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.r(3.0F);
                        path.f(2.0F, 21.55F, 2.45F, 22.0F, 3.0F, 22.0F);
                        path.e();
                        path.l(2.0F, 3.0F);
                        path.r(3.0F);
                        path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.i(0.0F);
                        path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.q(4.0F);
                        path.i(2.0F);
                        path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.r(0.0F);
                        path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(3.0F);
                        path.f(2.45F, 2.0F, 2.0F, 2.45F, 2.0F, 3.0F);
                        path.e();
                        // The path goes to the builder with 0 and a fill of c0.w_2.b, the same
                        // value case 0 passes as black.
                        i0.e_2.a(builder, path.a, 0, fill);
                        qrCodeIcon = builder.b();
                        // The icon is stored only after builder.b() returns, so the cache holds
                        // either null or a finished icon.
                        B2.q_2.g = qrCodeIcon;
                    }
                    LoginOptionRows.loginOption(qrCodeIcon, "扫码登录", "用另一台手机微信扫码登录", this.onCancel, composer, 432);
                    // Matches the single composer.Y() of this case.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                J.p_2 composer = (J.p_2) composer1;
                // Same skip test as in the other cases, with the operands of & swapped.
                if ((3 & ((Number) changed).intValue()) != 2 || !composer.C()) {
                    float dialogPadding = 24;
                    // 24 also feeds B.p_2.y for the button row, so the column padding call and the
                    // button row share one value.
                    V.q_2 padded = b_2.g(modifier, dialogPadding);
                    s.t_2 measurePolicy3 = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int compositeKey = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 columnModifier = V.a_2.c(composer, padded);
                    u0.i_2 composeNodeFactory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setPolicy2 = u0.j_2.f;
                    J.d_2.U(composer, setPolicy2, measurePolicy3);
                    u0.h_2 setDensity2 = u0.j_2.e;
                    J.d_2.U(composer, setDensity2, localMap);
                    u0.h_2 setLevel2 = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), compositeKey)) {
                        U0.a_2.q(compositeKey, composer, compositeKey, setLevel2);
                    }
                    u0.h_2 setModifier2 = u0.j_2.d;
                    J.d_2.U(composer, setModifier2, columnModifier);
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 titleText = ((G.G2_2) composer.k(typographyLocal)).g;
                    I0.j_2 fontWeight = I0.j_2.g;
                    J.W0_2 colorSchemeLocal = G.T_2.a;
                    // The title uses field g of the typography and field q of the G.Q_2 from
                    // G.T_2.a; the body below uses fields k and s, after B.p_2.f with 10.
                    G.A2_2.b("收起这张卡片？", null, ((G.Q_2) composer.k(colorSchemeLocal)).q, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, titleText, composer, 196614, 0, 65498);
                    D0.L_2 bodyText = ((G.G2_2) B.p_2.f(modifier, 10, composer, composer, typographyLocal)).k;
                    G.A2_2.b("收起后，随时可以在「我的 → 语音输入模式」里找到它，也能在那里切换模式。", null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyText, composer, 6, 0, 65530);
                    V.q_2 buttonRowModifier = B.p_2.y(modifier, dialogPadding, composer, modifier, 1.0F);
                    // The button row is nested in the column, built with s.i_2.b, V.b_2.n and 54.
                    s.d0_2 measurePolicy4 = s.c0_2.b(s.i_2.b, V.b_2.n, composer, 54);
                    int compositeKey2 = composer.P;
                    J.m0_2 localMap2 = composer.m();
                    V.q_2 rowMaterialized = V.a_2.c(composer, buttonRowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setPolicy2, measurePolicy4);
                    J.d_2.U(composer, setDensity2, localMap2);
                    if (composer.O || !O2.i_2.a(composer.L(), compositeKey2)) {
                        U0.a_2.q(compositeKey2, composer, compositeKey2, setLevel2);
                    }
                    J.d_2.U(composer, setModifier2, rowMaterialized);
                    R.a_2 textInputModeCheckIcon = TextInputModeDialogLambdas.textButtonContent;
                    // onConfirm goes to G.w0.h with the text-button content; after an 8 gap,
                    // onCancel goes to the filled surface.
                    G.w0.h(this.onConfirm, null, false, null, null, null, textInputModeCheckIcon, composer, 805306368, 510);
                    s.b_2.b(composer, c_2.p(modifier, 8));
                    float buttonRadius = 16;
                    // 16 is used both for the x.e_2.a passed to Q1.P_2.v and for the shape
                    // argument of G.r2_2.a, so the two stay the same.
                    G.r2_2.a(androidx.compose.foundation.a_2.e(Q1.P_2.v(modifier, x.e_2.a(buttonRadius)), false, null, onCancel, 7), x.e_2.a(buttonRadius), c0.w_2.b, 0L, 0.0F, 0.0F, null, TextInputModeDialogLambdas.filledButtonContent, composer, 12583296, 120);
                    // Two calls, because two nodes are open: the first matches the button row, the
                    // second the column.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                J.p_2 composer = (J.p_2) composer1;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.C()) {
                    // The default case sets up a container using c_2.d at 1.0F, b_2.i with 24,
                    // x.e_2.a(28), field p of G.Q_2 and 12, and passes it a fresh case-3 instance
                    // wrapped by R.f_2.b with its own fixed key.
                    G.r2_2.a(b_2.i(c_2.d(modifier, 1.0F), 24, 0.0F, 2), x.e_2.a(28), ((G.Q_2) composer.k(G.T_2.a)).p, 0L, 0.0F, 12, null, R.f_2.b(527379968, new VoiceInputScreens(onConfirm, onCancel, 3), composer), composer, 12779526, 88);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
