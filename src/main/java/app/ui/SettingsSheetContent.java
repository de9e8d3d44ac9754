/*
 * Renders one fixed block of settings content per call of f, chosen by the classId each instance
 * carries: card texts, text buttons, list headings, option items and inline rows built directly
 * against the composer. Every branch casts the scope, composer and changed arguments to the types
 * its block expects and runs O2.i_2.e on the scope. It then either emits its content or calls
 * composer.Q(). Instances hold no state but classId, so one shared constant per kind is enough.
 */
package app.ui;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

/** Composable content lambdas of the settings screens; {@code classId} selects which one runs. */
public final class SettingsSheetContent implements N2.f_2 {
    /**
     * Each id from 0 to 21 is used by exactly one of these constants, so every numbered case has a
     * shared instance. The default branch is reached only by an instance built with another id,
     * for example new SettingsSheetContent(22).
     */
    public static final SettingsSheetContent allowPermissionSurface = new SettingsSheetContent(19);
    public static final SettingsSheetContent assistantIconItem = new SettingsSheetContent(8);
    public static final SettingsSheetContent customSkillHeader = new SettingsSheetContent(3);
    /**
     * Cases 5 and 1 run identical bodies with the same text and color, so a change made to one
     * does not carry over to the other.
     */
    public static final SettingsSheetContent deleteConfirmButton = new SettingsSheetContent(5);
    public static final SettingsSheetContent deleteTextButton = new SettingsSheetContent(1);
    public static final SettingsSheetContent dictionaryCard = new SettingsSheetContent(0);
    public static final SettingsSheetContent flashSpeechDialog = new SettingsSheetContent(16);
    /**
     * Cases 20 and 13 run identical bodies step for step, while flashSpeechDialog (16) builds a
     * different option item.
     */
    public static final SettingsSheetContent flashSpeechSection = new SettingsSheetContent(20);
    public static final SettingsSheetContent flashSpeechSurface = new SettingsSheetContent(13);
    public static final SettingsSheetContent keepAliveSurface = new SettingsSheetContent(17);
    public static final SettingsSheetContent laterButton = new SettingsSheetContent(2);
    public static final SettingsSheetContent openAssistantButton = new SettingsSheetContent(7);
    public static final SettingsSheetContent powerSavingSurface = new SettingsSheetContent(21);
    public static final SettingsSheetContent refreshQrButton = new SettingsSheetContent(11);
    /**
     * Cases 12 and 19 use the same OptionItem argument pattern and differ only in the text.
     */
    public static final SettingsSheetContent revokeAllPermissionsSurface = new SettingsSheetContent(12);
    public static final SettingsSheetContent revokePrivacyButton = new SettingsSheetContent(10);
    public static final SettingsSheetContent showOnTopSurface = new SettingsSheetContent(14);
    public static final SettingsSheetContent showOverlaySurface = new SettingsSheetContent(15);
    public static final SettingsSheetContent switchToLiteButton = new SettingsSheetContent(9);
    public static final SettingsSheetContent textItem = new SettingsSheetContent(4);
    public static final SettingsSheetContent textModelProviderHeader = new SettingsSheetContent(6);
    public static final SettingsSheetContent unlimitedBackgroundSurface = new SettingsSheetContent(18);
    // DescriptorTable's names for these kinds (how they join: see the note in DescriptorTable).
    public static final SettingsSheetContent entry50Content = dictionaryCard, entry51Content = deleteTextButton,
            entry129Content = laterButton, entry73Content = customSkillHeader, entry124Content = textItem,
            entry157Content = deleteConfirmButton, entry87Content = textModelProviderHeader,
            entry96Content = openAssistantButton, entry75Content = assistantIconItem,
            entry84Content = switchToLiteButton, entry127Content = revokePrivacyButton,
            entry13Content = refreshQrButton;
    /**
     * Fixed at construction and read only by the switch in f. Values outside 0 to 21, including
     * negatives, fall through to the default branch.
     */
    public final int classId;

    /**
     * Stores the id without a range check, so any int is accepted.
     */
    public SettingsSheetContent(int i) {
        this.classId = i;
    }

    /**
     * Returns A2.o_2.a from every branch, whether it draws or skips. scopes and arguments are cast
     * without checks: a scope of the wrong type for the selected case throws ClassCastException,
     * and a null changedArg throws NullPointerException at intValue().
     */
    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        // Each case skips its body when the changed flags allow it and the composer can skip.
        switch (this.classId) {
            case 0:
                // Cases 0, 12 to 21 and default cast the scope to s.u_2. Cases 1, 2, 5, 7, 9, 10
                // and 11 take s.e0_2, cases 3, 6 and 8 take the lazy item scope, and case 4 takes
                // a String. A kind must therefore only be passed where its scope type is supplied.
                s.u_2 CardBlock = (s.u_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Runs before the skip test, so it applies on the skip path as well as when
                // content is drawn.
                O2.i_2.e("$this$CardBlock", CardBlock);
                // Only bits 1 and 16 of the flags matter. With changed 16 the masked value is 16,
                // so the body is skipped only if composer.C() returns true. With 0 or 17 the
                // masked value is 0 or 17, and the body always runs.
                if ((intValue & 17) != 16 || !composer.C()) {
                    // The heading passes I0.j_2.e and field h of the value returned by
                    // composer.k(G.H2_2.a). The line below reads field k of that same lookup
                    // instead.
                    G.A2_2.b("没有找到相关词典", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).h, composer, 196614, 0, 65502);
                    // The 6 passed to c_2.f sets the gap placed between the two texts; the order
                    // heading, gap, body must be kept.
                    s.b_2.b(composer, c_2.f(V.n_2.a, 6));
                    // The color argument is read from field s of composer.k(G.T_2.a) rather than
                    // given as a literal.
                    G.A2_2.b("添加人名、产品名或纠正规则后，会用于语音识别和文本整理。", null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).k, composer, 6, 0, 65530);
                    break;
                } else {
                    // Skip path: Q() is called in place of the whole body, and nothing else is
                    // emitted for this case.
                    composer.Q();
                    break;
                }
            case 1:
                s.e0_2 TextButton = (s.e0_2) scope;
                J.p_2 composer2 = (J.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$TextButton", TextButton);
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    // Uses the same text, color Z1.a_2.j and final int 131066 as case 5. Text
                    // buttons with no color argument pass 131070 instead.
                    G.A2_2.b("删除", null, Z1.a_2.j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            case 2:
                s.e0_2 TextButton2 = (s.e0_2) scope;
                J.p_2 composer3 = (J.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$TextButton", TextButton2);
                if ((intValue3 & 17) != 16 || !composer3.C()) {
                    // Cases 2, 7, 9, 10 and 11 emit only a single text through this same call
                    // shape, and differ only in the string.
                    G.A2_2.b("稍后", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
            case 3:
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) scope;
                J.p_2 composer4 = (J.p_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$item", item);
                if ((intValue4 & 17) != 16 || !composer4.C()) {
                    // The label comes before the 12 gap, whereas case 6 also puts a 24 gap above
                    // its label.
                    AppActions.ShowLabel("自定义技能", composer4, 6);
                    s.b_2.b(composer4, c_2.f(V.n_2.a, 12));
                    break;
                } else {
                    composer4.Q();
                    break;
                }
            case 4:
                String it = (String) scope;
                J.p_2 composer5 = (J.p_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                O2.i_2.e("it", it);
                if ((intValue5 & 17) != 16 || !composer5.C()) {
                    // The modifier is built inside out: b_2.k(V.n_2.a, 2, ...) is applied first,
                    // then c_2.b with 1.0f.
                    HomeScreenKt.paddedBox(c_2.b(b_2.k(V.n_2.a, 2, 0.0f, 0.0f, 0.0f, 14), 1.0f), composer5, 6, 0);
                    break;
                } else {
                    composer5.Q();
                    break;
                }
            case 5:
                s.e0_2 TextButton3 = (s.e0_2) scope;
                J.p_2 composer6 = (J.p_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$TextButton", TextButton3);
                if ((intValue6 & 17) != 16 || !composer6.C()) {
                    G.A2_2.b("删除", null, Z1.a_2.j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131066);
                    break;
                } else {
                    composer6.Q();
                    break;
                }
            case 6:
                androidx.compose.foundation.lazy.a_2 item2 = (androidx.compose.foundation.lazy.a_2) scope;
                J.p_2 composer7 = (J.p_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$item", item2);
                if ((intValue7 & 17) != 16 || !composer7.C()) {
                    // The order sets the spacing: the 24 gap precedes the label and the 12 gap
                    // follows it, so moving either changes the space above or below the heading.
                    s.b_2.b(composer7, c_2.f(V.n_2.a, 24));
                    AppActions.ShowLabel("文本模型服务商", composer7, 6);
                    s.b_2.b(composer7, c_2.f(V.n_2.a, 12));
                    break;
                } else {
                    composer7.Q();
                    break;
                }
            case 7:
                s.e0_2 Button = (s.e0_2) scope;
                J.p_2 composer8 = (J.p_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$Button", Button);
                if ((intValue8 & 17) != 16 || !composer8.C()) {
                    G.A2_2.b("打开助理", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.Q();
                    break;
                }
            case 8:
                androidx.compose.foundation.lazy.a_2 item3 = (androidx.compose.foundation.lazy.a_2) scope;
                J.p_2 composer9 = (J.p_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$item", item3);
                if ((intValue9 & 17) != 16 || !composer9.C()) {
                    // Passes null and zero for the first four arguments and
                    // SurfaceContentLambdas.itemContent as the content. The ints 24576 and 15
                    // travel with this exact argument list.
                    AppActions.ContentSurface(null, 0L, null, null, SurfaceContentLambdas.itemContent, composer9, 24576, 15);
                    break;
                } else {
                    composer9.Q();
                    break;
                }
            case 9:
                s.e0_2 Button2 = (s.e0_2) scope;
                J.p_2 composer10 = (J.p_2) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$Button", Button2);
                if ((intValue10 & 17) != 16 || !composer10.C()) {
                    G.A2_2.b("切换到 Lite", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.Q();
                    break;
                }
            case 10:
                s.e0_2 TextButton4 = (s.e0_2) scope;
                J.p_2 composer11 = (J.p_2) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$TextButton", TextButton4);
                if ((intValue11 & 17) != 16 || !composer11.C()) {
                    G.A2_2.b("撤回隐私同意", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.Q();
                    break;
                }
            case 11:
                s.e0_2 TextButton5 = (s.e0_2) scope;
                J.p_2 composer12 = (J.p_2) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$TextButton", TextButton5);
                if ((intValue12 & 17) != 16 || !composer12.C()) {
                    G.A2_2.b("刷新二维码", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.Q();
                    break;
                }
            case 12:
                s.u_2 MiniSettingsSurface = (s.u_2) scope;
                J.p_2 composer13 = (J.p_2) composerArg;
                int intValue13 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface);
                if ((intValue13 & 17) != 16 || !composer13.C()) {
                    // Same argument pattern as case 19 (true, true, 196998, 218); only the text
                    // differs.
                    DialogComponents.OptionItem("解除所有授权限制", null, true, 0L, 0.0f, true, null, null, composer13, 196998, 218);
                    break;
                } else {
                    composer13.Q();
                    break;
                }
            case 13:
                s.u_2 MiniSettingsSurface2 = (s.u_2) scope;
                J.p_2 composer14 = (J.p_2) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface2);
                if ((intValue14 & 17) != 16 || !composer14.C()) {
                    // This case lays out a row by hand instead of through a row helper. Cases 17
                    // and 20 repeat the same sequence: measure policy and captured values, then
                    // Y(), then l or h0, then the U writes, then the children, and finally
                    // p(true).
                    V.h_2 verticalAlignment = V.b_2.n;
                    V.n_2 modifier = V.n_2.a;
                    // Case 20 repeats this row modifier exactly. Case 17 differs only in the third
                    // value, which is 7 there and 8 here.
                    V.q_2 rowModifier = b_2.i(c_2.d(modifier, 1.0f), 0.0f, 8, 1);
                    // Case 17 passes s.i_2.e with flag 54 here, where this case and case 20 pass
                    // s.i_2.a with 48.
                    s.d0_2 measurePolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer14, 48);
                    // keyHash, localMap and materialized are read from the composer before Y()
                    // runs. The later U writes use those captured values, so these reads must stay
                    // ahead of Y().
                    int keyHash = composer14.P;
                    J.m0_2 localMap = composer14.m();
                    V.q_2 materialized = V.a_2.c(composer14, rowModifier);
                    u0.k_2.i.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    composer14.Y();
                    // Exactly one of these runs: l(factory) when composer.O is true, and h0()
                    // otherwise.
                    if (composer14.O) {
                        composer14.l(factory);
                    } else {
                        composer14.h0();
                    }
                    // The measure policy is written first and the materialized modifier last, with
                    // the key hash handled between them.
                    J.d_2.U(composer14, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer14, u0.j_2.e, localMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    // U0.a_2.q runs when composer.O is true, or when O2.i_2.a finds that L() and
                    // the boxed keyHash do not match; otherwise the stored key is left as is.
                    if (composer14.O || !O2.i_2.a(composer14.L(), Integer.valueOf(keyHash))) {
                        U0.a_2.q(keyHash, composer14, keyHash, setKeyHash);
                    }
                    J.d_2.U(composer14, u0.j_2.d, materialized);
                    long accent = DialogComponents.accentColor;
                    // The text and the call below share one accent value,
                    // DialogComponents.accentColor. The two size arguments come from Q2.a_2.N(11)
                    // and Q2.a_2.N(13).
                    G.A2_2.b("闪电说", s.e0_2.a(), accent, Q2.a_2.N(11), I0.j_2.e, 0L, null, null, Q2.a_2.N(13), 0, false, 0, 0, null, composer14, 199686, 6, 130000);
                    // Passes p3.l_2.w() with a modifier built by c_2.l(modifier, 16) and the same
                    // accent as the text beside it.
                    G.l0_2.b(p3.l_2.w(), null, c_2.l(modifier, 16), accent, composer14, 432, 0);
                    // Called once, after the last child of this row; cases 17 and 20 end their
                    // rows the same way.
                    composer14.p(true);
                    break;
                } else {
                    composer14.Q();
                    break;
                }
            case 14:
                s.u_2 MiniSettingsSurface3 = (s.u_2) scope;
                J.p_2 composer15 = (J.p_2) composerArg;
                int intValue15 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface3);
                if ((intValue15 & 17) != 16 || !composer15.C()) {
                    // Passes 4 in the fifth position, where most option items pass 0.0f; the
                    // second item below passes 5.
                    DialogComponents.OptionItem("显示在其他应用的上层", null, false, 0L, 4, true, null, null, composer15, 221190, 206);
                    // The divider is the full-width c_2.d(..., 1.0f) modifier with c_2.f(..., 1),
                    // drawn with DialogComponents.dividerColor and c0.N_2.a. Cases 17 and 18 build
                    // an identical expression.
                    s.b_2.b(composer15, androidx.compose.foundation.a_2.b(c_2.f(c_2.d(V.n_2.a, 1.0f), 1), DialogComponents.dividerColor, c0.N_2.a));
                    DialogComponents.OptionItem("搜索应用", null, true, 0L, 5, false, null, null, composer15, 24966, 234);
                    break;
                } else {
                    composer15.Q();
                    break;
                }
            case 15:
                s.u_2 MiniSettingsSurface4 = (s.u_2) scope;
                J.p_2 composer16 = (J.p_2) composerArg;
                int intValue16 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface4);
                if ((intValue16 & 17) != 16 || !composer16.C()) {
                    // Only OverlaySettingsLambdas.overlayTrailing is given, as the last lambda
                    // argument; case 16 passes a leading lambda as well.
                    DialogComponents.OptionItem("在其他应用上层显示", null, false, 0L, 0.0f, false, null, OverlaySettingsLambdas.overlayTrailing, composer16, 12582918, 126);
                    break;
                } else {
                    composer16.Q();
                    break;
                }
            case 16:
                s.u_2 MiniSettingsSurface5 = (s.u_2) scope;
                J.p_2 composer17 = (J.p_2) composerArg;
                int intValue17 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface5);
                if ((intValue17 & 17) != 16 || !composer17.C()) {
                    // Both OverlaySettingsLambdas.flashSpeechLeading and flashSpeechTrailing are
                    // given. This changes the flag int to 14155782, compared with 12582918 when
                    // only the trailing lambda is passed.
                    DialogComponents.OptionItem("闪电说", null, false, 0L, 0.0f, false, OverlaySettingsLambdas.flashSpeechLeading, OverlaySettingsLambdas.flashSpeechTrailing, composer17, 14155782, 62);
                    break;
                } else {
                    composer17.Q();
                    break;
                }
            case 17:
                s.u_2 MiniSettingsSurface6 = (s.u_2) scope;
                J.p_2 composer18 = (J.p_2) composerArg;
                int intValue18 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface6);
                if ((intValue18 & 17) != 16 || !composer18.C()) {
                    // Emits the question item first, then a divider, then an inline row holding
                    // two texts.
                    DialogComponents.OptionItem("要允许应用一直在后台运行吗？", null, false, 0L, 0.0f, true, null, null, composer18, 196614, 222);
                    V.n_2 modifier2 = V.n_2.a;
                    s.b_2.b(composer18, androidx.compose.foundation.a_2.b(c_2.f(c_2.d(modifier2, 1.0f), 1), DialogComponents.dividerColor, c0.N_2.a));
                    V.q_2 rowModifier2 = b_2.i(c_2.d(modifier2, 1.0f), 0.0f, 7, 1);
                    // Uses s.i_2.e with flag 54, where cases 13 and 20 use s.i_2.a with 48.
                    s.d0_2 measurePolicy2 = s.c0_2.b(s.i_2.e, V.b_2.n, composer18, 54);
                    int keyHash2 = composer18.P;
                    J.m0_2 localMap2 = composer18.m();
                    V.q_2 materialized2 = V.a_2.c(composer18, rowModifier2);
                    u0.k_2.i.getClass();
                    u0.i_2 factory2 = u0.j_2.b;
                    composer18.Y();
                    if (composer18.O) {
                        composer18.l(factory2);
                    } else {
                        composer18.h0();
                    }
                    J.d_2.U(composer18, u0.j_2.f, measurePolicy2);
                    J.d_2.U(composer18, u0.j_2.e, localMap2);
                    u0.h_2 setKeyHash2 = u0.j_2.g;
                    if (composer18.O || !O2.i_2.a(composer18.L(), Integer.valueOf(keyHash2))) {
                        U0.a_2.q(keyHash2, composer18, keyHash2, setKeyHash2);
                    }
                    J.d_2.U(composer18, u0.j_2.d, materialized2);
                    // The first text uses DialogComponents.mutedColor and passes null where the
                    // second passes I0.j_2.g.
                    G.A2_2.b("拒绝", null, DialogComponents.mutedColor, Q2.a_2.N(11), null, 0L, null, null, Q2.a_2.N(13), 0, false, 0, 0, null, composer18, 3462, 6, 130034);
                    long accent2 = DialogComponents.accentColor;
                    // The second text takes DialogComponents.accentColor, so the two texts in this
                    // row are drawn in different colors.
                    G.A2_2.b("允许", null, accent2, Q2.a_2.N(11), I0.j_2.g, 0L, null, null, Q2.a_2.N(13), 0, false, 0, 0, null, composer18, 200070, 6, 130002);
                    // Closes this case's row after both texts; anything emitted after this call is
                    // not part of the row.
                    composer18.p(true);
                    break;
                } else {
                    composer18.Q();
                    break;
                }
            case 18:
                s.u_2 MiniSettingsSurface7 = (s.u_2) scope;
                J.p_2 composer19 = (J.p_2) composerArg;
                int intValue19 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface7);
                if ((intValue19 & 17) != 16 || !composer19.C()) {
                    // The literal color c0.N_2.d(4280184564L) is also used by the default branch.
                    // The second item uses DialogComponents.mutedColor, so the two rows get
                    // different color arguments.
                    DialogComponents.OptionItem("无限制", null, false, c0.N_2.d(4280184564L), 0.0f, false, null, PowerPolicyLambdas.unlimitedTrailing, composer19, 12585990, 118);
                    s.b_2.b(composer19, androidx.compose.foundation.a_2.b(c_2.f(c_2.d(V.n_2.a, 1.0f), 1), DialogComponents.dividerColor, c0.N_2.a));
                    DialogComponents.OptionItem("智能限制后台运行（推荐）", null, false, DialogComponents.mutedColor, 0.0f, false, null, PowerPolicyLambdas.smartLimitTrailing, composer19, 12582918, 118);
                    break;
                } else {
                    composer19.Q();
                    break;
                }
            case 19:
                s.u_2 MiniSettingsSurface8 = (s.u_2) scope;
                J.p_2 composer20 = (J.p_2) composerArg;
                int intValue20 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface8);
                if ((intValue20 & 17) != 16 || !composer20.C()) {
                    // Same argument pattern as case 12; only the text differs.
                    DialogComponents.OptionItem("允许应用获取权限", null, true, 0L, 0.0f, true, null, null, composer20, 196998, 218);
                    break;
                } else {
                    composer20.Q();
                    break;
                }
            case 20:
                s.u_2 MiniSettingsSurface9 = (s.u_2) scope;
                J.p_2 composer21 = (J.p_2) composerArg;
                int intValue21 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface9);
                if ((intValue21 & 17) != 16 || !composer21.C()) {
                    // Identical to case 13 step for step, so a change to one of these row layouts
                    // must be made in both.
                    V.h_2 verticalAlignment3 = V.b_2.n;
                    V.n_2 modifier3 = V.n_2.a;
                    V.q_2 rowModifier3 = b_2.i(c_2.d(modifier3, 1.0f), 0.0f, 8, 1);
                    s.d0_2 measurePolicy3 = s.c0_2.b(s.i_2.a, verticalAlignment3, composer21, 48);
                    int keyHash3 = composer21.P;
                    J.m0_2 localMap3 = composer21.m();
                    V.q_2 materialized3 = V.a_2.c(composer21, rowModifier3);
                    u0.k_2.i.getClass();
                    u0.i_2 factory3 = u0.j_2.b;
                    composer21.Y();
                    if (composer21.O) {
                        composer21.l(factory3);
                    } else {
                        composer21.h0();
                    }
                    J.d_2.U(composer21, u0.j_2.f, measurePolicy3);
                    J.d_2.U(composer21, u0.j_2.e, localMap3);
                    u0.h_2 setKeyHash3 = u0.j_2.g;
                    if (composer21.O || !O2.i_2.a(composer21.L(), Integer.valueOf(keyHash3))) {
                        U0.a_2.q(keyHash3, composer21, keyHash3, setKeyHash3);
                    }
                    J.d_2.U(composer21, u0.j_2.d, materialized3);
                    long accent3 = DialogComponents.accentColor;
                    G.A2_2.b("闪电说", s.e0_2.a(), accent3, Q2.a_2.N(11), I0.j_2.e, 0L, null, null, Q2.a_2.N(13), 0, false, 0, 0, null, composer21, 199686, 6, 130000);
                    G.l0_2.b(p3.l_2.w(), null, c_2.l(modifier3, 16), accent3, composer21, 432, 0);
                    composer21.p(true);
                    break;
                } else {
                    composer21.Q();
                    break;
                }
            case 21:
                s.u_2 MiniSettingsSurface10 = (s.u_2) scope;
                J.p_2 composer22 = (J.p_2) composerArg;
                int intValue22 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface10);
                if ((intValue22 & 17) != 16 || !composer22.C()) {
                    // Passes only PowerPolicyLambdas.policyTrailing, as a single option item with
                    // no divider.
                    DialogComponents.OptionItem("省电策略", null, false, 0L, 0.0f, false, null, PowerPolicyLambdas.policyTrailing, composer22, 12582918, 126);
                    break;
                } else {
                    composer22.Q();
                    break;
                }
            default:
                // Reached only for a classId outside 0 to 21, which none of the shared constants
                // carries.
                s.u_2 MiniSettingsSurface11 = (s.u_2) scope;
                J.p_2 composer23 = (J.p_2) composerArg;
                int intValue23 = ((Number) changedArg).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface11);
                if ((intValue23 & 17) != 16 || !composer23.C()) {
                    // Shares the literal color with case 18 but passes
                    // BackgroundPowerLambdas.allowPowerTrailing and flag 12585984.
                    DialogComponents.OptionItem("允许后台耗电", null, false, c0.N_2.d(4280184564L), 0.0f, false, null, BackgroundPowerLambdas.allowPowerTrailing, composer23, 12585984, 118);
                    break;
                } else {
                    composer23.Q();
                    break;
                }
        }
        // Every case, whether it draws or skips, breaks to this single return.
        return A2.o_2.a;
    }
}
