/*
 * Packs up to three untyped values and a kind code into a composer callback that renders one of
 * eight blocks. The meaning of first, second and third is fixed only by the casts in each branch.
 * Kinds 0 and 6 and the default wrap a ComposeBlockRenderer in a bottom-padded container. Kinds 1
 * and 3 pass a remembered click action to G.w0.h, and kind 2 passes two values to G.l0_2.b. Kind 4
 * lays out a service-agreement and privacy-policy notice, and kind 5 lays out a redeem-code field.
 * A caller must pair each kind with values of the types that branch casts to, or invoke throws
 * ClassCastException.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import N2.Function1;
import N2.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.account.AccountSessionSnapshot;
import app.memory.CustomMemoryDocument;
import app.memory.DictionaryEditValue;
import app.theme.Colors;

// Renders one of several composable blocks; kind selects which one.
public final class ContentSection implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 6 have their own cases, and every other value,
     * including the 7 set by the three-argument constructor, uses the default.
     */
    public final int kind;
    /**
     * first, second and third are read as permission, action and b in invoke, and their real types
     * differ per kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 7 so the default branch runs. That branch casts first to GuideCopy3, second to
     * PermissionType and third to Function0, which matches these parameters.
     */
    public ContentSection(GuideCopy3 guideCopy, PermissionType permissionType, Function0 onClick) {
        this.kind = 7;
        this.first = guideCopy;
        this.second = permissionType;
        this.third = onClick;
    }

    /**
     * Parameters arrive as first, third, second: the second argument is stored in third and the
     * third in second. Callers must order values by this signature, not by field order.
     */
    public ContentSection(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        J.p_2 composer2 = (J.p_2) o1;
        int iIntValue = ((Number) o2).intValue();
        kotlin.Unit unit = Unit.INSTANCE;
        J.V_2 composerEmpty = J.l_2.a;
        V.n_2 modifierCompanion = V.n_2.a;
        // These local names fit only some kinds, because each branch recasts them. For example,
        // kind 5 treats permission as an AccountSessionSnapshot and b as the code state.
        Object b = this.third;
        Object action = this.second;
        Object permission = this.first;
        switch (this.kind) {

            case 0:
                // Every branch uses the same gate: it draws unless flags & 3 equals 2 and
                // composer2.C() returns true. Flags 2 or 6 give 2 and may skip, while flags 1 or 3
                // always draw.
                if ((3 & iIntValue) != 2 || !composer2.C()) {
                    V.q_2 modifier2C = BottomInsets.applyBottomSafePadding(s.b_2.j(androidx.compose.foundation.layout.c_2.c), 0.0f, 0.0f, composer2, 3);
                    // The renderer receives first as GuideCopy4, third as Function0 and second as
                    // DisplayMode, with variant 0. The 20, 34, 20, 12 padding goes on the
                    // bottom-padded container. Kind 6 and the default repeat this shape with
                    // different keys and variants.
                    s.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier2C, (float) 20, (float) 34, (float) 20, (float) 12), null, R.f_2.b(1434922648, new ComposeBlockRenderer((GuideCopy4) permission, (Function0) b, (DisplayMode) action, 0), composer2), composer2, 3072);
                } else {
                    composer2.Q();
                }

                return unit;

            case 1:
                if ((3 & iIntValue) != 2 || !composer2.C()) {
                    composer2.V(-1746271574);
                    Function1 function1 = (Function1) permission;
                    // A DeferredAction (variant 4) built from first, third and second is created
                    // and stored with e0 only when either f check returns true or the slot read by
                    // L() holds J.l_2.a. Otherwise the object read back is reused, so the click
                    // action stays the same object between recompositions.
                    boolean zF = composer2.f(function1);
                    CustomMemoryDocument customMemoryDocument = (CustomMemoryDocument) b;
                    boolean z = zF | composer2.f(customMemoryDocument);
                    Object objM = composer2.L();
                    if (z || objM == composerEmpty) {
                        objM = new DeferredAction(function1, customMemoryDocument, (J.b0_2) action, 4);
                        composer2.e0(objM);
                    }
                    Function0 function0 = (Function0) objM;
                    // This p(false) pairs with the V call before the lookup. Every remember-style
                    // lookup in this class sits inside such a pair.
                    composer2.p(false);
                    // Only the click action varies here; the content is the fixed
                    // ComposableSingletons.customMemoryActionContent.
                    G.w0.h(function0, null, false, null, null, null, ComposableSingletons.customMemoryActionContent, composer2, 805306368, 510);
                } else {
                    composer2.Q();
                }

                return unit;

            case 2:
                if ((iIntValue & 3) != 2 || !composer2.C()) {
                    long jQ = ((G.Q_2) composer2.k(G.T_2.a)).q;
                    // second must be a J.V0_2 holding a Number. Its float value goes to R0.a_2.R
                    // together with the modifier built from 9 and 22.
                    V.q_2 modifier2Y = R0.a_2.R(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 9), 22), ((Number) ((J.V0_2) action).getValue()).floatValue());
                    // first is cast to i0.f_2 and third to String before both are passed on with
                    // the theme color read above.
                    G.l0_2.b((i0.f_2) permission, (String) b, modifier2Y, jQ, composer2, 0, 0);
                } else {
                    composer2.Q();
                }

                return unit;

            case 3:
                if ((3 & iIntValue) != 2 || !composer2.C()) {
                    composer2.V(-1746271574);
                    Function1 function13 = (Function1) permission;
                    boolean zF2 = composer2.f(function13);
                    // Same remembered-action pattern as kind 1, but third is a DictionaryEditValue
                    // and the DeferredAction variant is 5.
                    DictionaryEditValue dictionaryEditValue = (DictionaryEditValue) b;
                    boolean z2 = zF2 | composer2.f(dictionaryEditValue);
                    Object objM2 = composer2.L();
                    if (z2 || objM2 == composerEmpty) {
                        objM2 = new DeferredAction(function13, dictionaryEditValue, (J.b0_2) action, 5);
                        composer2.e0(objM2);
                    }
                    Function0 function03 = (Function0) objM2;
                    composer2.p(false);
                    G.w0.h(function03, null, false, null, null, null, ComposableSingletons.dictionaryEditActionContent, composer2, 805306368, 510);
                } else {
                    composer2.Q();
                }

                return unit;

            case 4:
                if ((iIntValue & 3) != 2 || !composer2.C()) {
                    // Kind 4 expects first to be the J.b0_2 page state, and second and third to be
                    // the Function0 callbacks for the two bottom buttons.
                    V.q_2 modifier2H = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 22, 24);
                    V.g_2 verticalAlignment = V.b_2.q;
                    s.t_2 measurePolicyA = s.r_2.a(s.i_2.c, verticalAlignment, composer2, 48);
                    int i2 = composer2.P;
                    J.m0_2 compositionContextM = composer2.m();
                    V.q_2 modifier2C2 = V.a_2.c(composer2, modifier2H);
                    u0.k_2.i.getClass();
                    u0.i_2 BasicFactory2 = u0.j_2.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(BasicFactory2);
                    } else {
                        composer2.h0();
                    }
                    J.d_2.U(composer2, u0.j_2.f, measurePolicyA);
                    J.d_2.U(composer2, u0.j_2.e, compositionContextM);
                    u0.h_2 setKeys2 = u0.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(i2))) {
                        U0.a_2.q(i2, composer2, i2, setKeys2);
                    }
                    J.d_2.U(composer2, u0.j_2.d, modifier2C2);
                    J.W0_2 typographyLocal = G.H2_2.a;
                    G.A2_2.b("服务协议和隐私政策", null, Colors.primary, 0L, I0.j_2.j, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, ((G.G2_2) composer2.k(typographyLocal)).g, composer2, 196614, 0, 64986);
                    // i3 (18) goes to B.p_2.f before the first paragraph and is reused for the
                    // spacer after the link row.
                    int i3 = 18;
                    D0.L_2 textStyle2F = ((G.G2_2) B.p_2.f(modifierCompanion, i3, composer2, composer2, typographyLocal)).k;
                    // i4 (22) is passed to Q2.a_2.N for both body paragraphs, so both get the same
                    // value.
                    int i4 = 22;
                    G.A2_2.b("欢迎使用闪电说 App。我们非常重视你的个人信息和隐私保护。在你使用闪电说前，请仔细阅读并理解《用户协议》和《隐私政策》。", null, c0.N_2.d(4283387733L), 0L, null, 0L, null, null, Q2.a_2.N(i4), 0, false, 0, 0, textStyle2F, composer2, 390, 6, 64506);
                    D0.L_2 textStyle2K = ((G.G2_2) B.p_2.f(modifierCompanion, 10, composer2, composer2, typographyLocal)).k;
                    G.A2_2.b("在你同意前，我们不会向你申请麦克风、无障碍、悬浮窗等敏感权限；同意后，相关权限也会在对应功能或系统设置中由你另行确认。", null, c0.N_2.d(4283387733L), 0L, null, 0L, null, null, Q2.a_2.N(i4), 0, false, 0, 0, textStyle2K, composer2, 390, 6, 64506);
                    V.q_2 modifier2Y2 = B.p_2.y(modifierCompanion, 8, composer2, modifierCompanion, 1.0f);
                    s.d0_2 boxMeasurePolicyB = s.c0_2.b(s.i_2.d, V.b_2.n, composer2, 54);
                    int i5 = composer2.P;
                    J.m0_2 compositionContextM2 = composer2.m();
                    V.q_2 modifier2C3 = V.a_2.c(composer2, modifier2Y2);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(BasicFactory2);
                    } else {
                        composer2.h0();
                    }
                    J.d_2.U(composer2, u0.j_2.f, boxMeasurePolicyB);
                    J.d_2.U(composer2, u0.j_2.e, compositionContextM2);
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(i5))) {
                        U0.a_2.q(i5, composer2, i5, setKeys2);
                    }
                    J.d_2.U(composer2, u0.j_2.d, modifier2C3);
                    composer2.V(5004770);
                    // Both link callbacks are remembered against pageState: the first is
                    // StateSetterAction3 variant 29 and the second is PageStateUpdater variant 0.
                    // Each is rebuilt only when f(pageState) returns true or the slot holds
                    // J.l_2.a.
                    J.b0_2 pageState = (J.b0_2) permission;
                    boolean zF3 = composer2.f(pageState);
                    Object objM3 = composer2.L();
                    if (zF3 || objM3 == composerEmpty) {
                        objM3 = new StateSetterAction3(pageState, 29);
                        composer2.e0(objM3);
                    }
                    Function0 function05 = (Function0) objM3;
                    composer2.p(false);
                    float f = 2;
                    int i6 = 0;
                    int i7 = 0;
                    // Both links get equal s.Y_2 values built from 2 and 0, plus fixed singleton
                    // contents for the agreement and policy labels.
                    G.w0.h(function05, null, false, null, null, new s.Y_2(f, (float) i6, f, (float) i7), ComposableSingletons.userAgreementLinkContent, composer2, 817889280, 382);
                    G.A2_2.b("和", androidx.compose.foundation.layout.b_2.i(modifierCompanion, f, 0.0f, 2), c0.N_2.d(4287532691L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer2.k(typographyLocal)).k, composer2, 438, 0, 65528);
                    composer2.V(5004770);
                    boolean zF4 = composer2.f(pageState);
                    Object objM4 = composer2.L();
                    if (zF4 || objM4 == composerEmpty) {
                        objM4 = new PageStateUpdater(pageState, 0);
                        composer2.e0(objM4);
                    }
                    Function0 function06 = (Function0) objM4;
                    composer2.p(false);
                    G.w0.h(function06, null, false, null, null, new s.Y_2(f, (float) i6, f, (float) i7), ComposableSingletons.privacyPolicyLinkContent, composer2, 817889280, 382);
                    // Three node setups are opened in this branch: outer, link row and button row.
                    // This p(true) matches the link row, and the final two match the button row
                    // and the outer setup. Keep the counts equal when adding or removing rows.
                    composer2.p(true);
                    s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanion, i3));
                    V.q_2 modifier2D = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    s.d0_2 boxMeasurePolicyB2 = s.c0_2.b(s.i_2.g(12), V.b_2.m, composer2, 6);
                    int i8 = composer2.P;
                    J.m0_2 compositionContextM3 = composer2.m();
                    V.q_2 modifier2C4 = V.a_2.c(composer2, modifier2D);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(BasicFactory2);
                    } else {
                        composer2.h0();
                    }
                    J.d_2.U(composer2, u0.j_2.f, boxMeasurePolicyB2);
                    J.d_2.U(composer2, u0.j_2.e, compositionContextM3);
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(i8))) {
                        U0.a_2.q(i8, composer2, i8, setKeys2);
                    }
                    J.d_2.U(composer2, u0.j_2.d, modifier2C4);
                    float f2 = 50;
                    float f3 = 14;
                    // third goes to this first button call and second to the next. Both get the
                    // same 50 and 14 values, and the two swap Colors.primary and c0.w_2.c in
                    // G.v_2.a. Only this first call also receives a Q1.P_2.a value.
                    G.w0.b((Function0) b, androidx.compose.foundation.layout.c_2.f(s.e0_2.a(), f2), false, x.e_2.a(f3), G.v_2.a(c0.w_2.c, Colors.primary, composer2), G.v_2.b(0, 0, 28), Q1.P_2.a(1, c0.N_2.d(4292927717L)), null, ComposableSingletons.secondaryButtonContent, composer2, 806879232, 388);
                    G.w0.b((Function0) action, androidx.compose.foundation.layout.c_2.f(s.e0_2.a(), f2), false, x.e_2.a(f3), G.v_2.a(Colors.primary, c0.w_2.c, composer2), G.v_2.b(0, 0, 28), null, null, ComposableSingletons.primaryButtonContent, composer2, 805306368, 452);
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }

                return unit;

            case 5:
                if ((3 & iIntValue) != 2 || !composer2.C()) {
                    s.t_2 measurePolicyA2 = s.r_2.a(s.i_2.c, V.b_2.p, composer2, 0);
                    int i9 = composer2.P;
                    J.m0_2 compositionContextM4 = composer2.m();
                    V.q_2 modifier2C5 = V.a_2.c(composer2, modifierCompanion);
                    u0.k_2.i.getClass();
                    u0.i_2 BasicFactory3 = u0.j_2.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(BasicFactory3);
                    } else {
                        composer2.h0();
                    }
                    J.d_2.U(composer2, u0.j_2.f, measurePolicyA2);
                    J.d_2.U(composer2, u0.j_2.e, compositionContextM4);
                    u0.h_2 setKeys3 = u0.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(i9))) {
                        U0.a_2.q(i9, composer2, i9, setKeys3);
                    }
                    J.d_2.U(composer2, u0.j_2.d, modifier2C5);
                    // first must be an AccountSessionSnapshot, and hasToken chooses between a
                    // redeem prompt and a sign-in-first prompt.
                    String hint = ((AccountSessionSnapshot) permission).hasToken ? "输入兑换码，激活会员或加量包权益。" : "兑换前需要先登录。";
                    D0.L_2 hintStyle = ((G.G2_2) composer2.k(G.H2_2.a)).k;
                    G.A2_2.b(hint, null, ((G.Q_2) composer2.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer2, 0, 0, 65530);
                    s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12));
                    J.b0_2 codeState = (J.b0_2) b;
                    String str2 = (String) codeState.getValue();
                    // The field is disabled while AppActions.isSubmitting returns true for second,
                    // which must be a J.b0_2.
                    boolean enabled = !AppActions.isSubmitting((J.b0_2) action);
                    V.q_2 modifier2D2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    G.u2_2 colors = AppActions.textFieldColors(composer2);
                    composer2.V(5004770);
                    boolean zF5 = composer2.f(codeState);
                    Object objM5 = composer2.L();
                    // The change handler, StateSetterAction2 variant 15, is bound to codeState and
                    // remembered like the other actions. It is rebuilt only when f(codeState)
                    // returns true or the slot holds J.l_2.a.
                    if (zF5 || objM5 == composerEmpty) {
                        objM5 = new StateSetterAction2(codeState, 15);
                        composer2.e0(objM5);
                    }
                    Function1 onValueChange = (Function1) objM5;
                    composer2.p(false);
                    // third must be a J.b0_2 whose value is a String, used as the field's current
                    // text. The label comes from ComposableSingletons.redeemCodeLabel.
                    G.n1_2.a(str2, onValueChange, modifier2D2, enabled, null, ComposableSingletons.redeemCodeLabel, null, null, null, null, true, 0, 0, null, colors, composer2, 1573248, 12582912, 4063152);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }

                return unit;

            case 6:
                if ((iIntValue & 3) != 2 || !composer2.C()) {
                    // Same container as kind 0, with first as GuideCopy2, third as Function0,
                    // second as BackgroundRestriction and variant 14.
                    s.b_2.a(androidx.compose.foundation.layout.b_2.j(BottomInsets.applyBottomSafePadding(s.b_2.j(androidx.compose.foundation.layout.c_2.c), 0.0f, 0.0f, composer2, 3), (float) 20, (float) 34, (float) 20, (float) 12), null, R.f_2.b(75195912, new ComposeBlockRenderer((GuideCopy2) permission, (Function0) b, (BackgroundRestriction) action, 14), composer2), composer2, 3072);
                } else {
                    composer2.Q();
                }

                return unit;

            default:
                if ((iIntValue & 3) != 2 || !composer2.C()) {
                    // Handles kind 7 from the three-argument constructor and any unknown kind.
                    // Unlike kinds 0 and 6, second is passed before third, so the renderer gets
                    // GuideCopy3, PermissionType and Function0 with variant 15.
                    s.b_2.a(androidx.compose.foundation.layout.b_2.j(BottomInsets.applyBottomSafePadding(s.b_2.j(androidx.compose.foundation.layout.c_2.c), 0.0f, 0.0f, composer2, 3), (float) 20, (float) 34, (float) 20, (float) 12), null, R.f_2.b(-1413851418, new ComposeBlockRenderer((GuideCopy3) permission, (PermissionType) action, (Function0) b, 15), composer2), composer2, 3072);
                } else {
                    composer2.Q();
                }
        }

        // Reached only from the default branch, since each numbered case returns early.
        return Unit.INSTANCE;
    }
}
