/*
 * Builds one of several Compose content blocks, picked by caseId, from the object held in capture.
 * Each branch casts the receiver to its scope type and the capture to the data it draws, then
 * returns the same unit value. Most branches first test the changed bits and composer.C(), and
 * call composer.Q() instead of drawing when that test fails. Cases 0 and 8 skip this test and hand
 * their capture straight to HomeScreenKt. Cases 3, 10, 12 and 14 start a layout node on the
 * composer and end it with a matching p(true).
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.memory.MemoryBridgeUtils;
import app.assistant2.ChatMessage;
import app.assistant2.ChatSection;
import app.diagnostics.SessionState;
import app.floatingball.FloatingBallSettings;
import provider.ModelProvider;
import app.bluetooth.DictionaryMerge;
import app.bluetooth.DiscoveredTransferPeer;
import app.bluetooth.TransferApplyResult;
import app.bluetooth.TransferDirection;
import app.bluetooth.TransferException;
import app.bluetooth.TransferLambdaHolder;

import java.util.ArrayList;
import java.util.List;

/** Composable lambda bodies; {@link #caseId} selects which one runs. */
public final class ContentSectionLambda implements N2.f_2 {
    /**
     * Picks the branch f runs. Values 0 to 14 have their own cases, and every other int, including
     * negatives, falls to the default TransferDirection branch.
     */
    public final int caseId;
    /**
     * f casts this to a different type for each caseId (List, ChatSection, PromotionalBanner,
     * SessionState, TransferException and so on). A capture of the wrong type for its caseId only
     * fails when f runs, with a ClassCastException, not when the object is built.
     */
    public final Object capture;

    /**
     * Stores both values as given with no check. Pairing a caseId with a capture of the right type
     * is left to the caller.
     */
    public ContentSectionLambda(int caseId, Object capture) {
        this.caseId = caseId;
        this.capture = capture;
    }

    /**
     * Takes the scope receiver, the composer and a boxed changed value. changedObj must be a
     * Number because every branch unboxes it with intValue().
     */
    @Override
    public final Object f(Object receiver, Object composerObj, Object changedObj) {
        final kotlin.Unit unit = A2.o_2.a;
        switch (this.caseId) {
            // Case 0 reads changedObj but never tests it, so it calls HomeScreenKt.chipGrid with
            // the captured List on every invocation.
            case 0:
                l.i_2 visibilityScope = (l.i_2) receiver;
                J.p_2 composer = (J.p_2) composerObj;
                ((Number) changedObj).intValue();
                O2.i_2.e("$this$AnimatedVisibility", visibilityScope);
                HomeScreenKt.chipGrid((List) this.capture, composer, 0);
                return unit;
            // Case 1 calls s.b_2.b with a value of 8, then passes the ChatSection title to
            // G.A2_2.b. The style comes from field n of the typography local, and the colour from
            // field s of the colour local.
            case 1:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                J.p_2 composer2 = (J.p_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                O2.i_2.e("$this$item", itemScope);
                // Decides whether to draw, and the same test appears in every branch except 0 and
                // 8. For changed = 16, (16 & 17) ^ 16 is 0, so the result depends on
                // composer2.C(). For changed = 17 the expression gives 1, and for changed = 0 it
                // gives 16, so the body runs without consulting C().
                if (((intValue & 17) ^ 16) != 0 || !composer2.C()) {
                    V.n_2 modifierCompanion = V.n_2.a;
                    s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
                    ChatSection chatSection = (ChatSection) this.capture;
                    D0.L_2 textStyle = ((G.G2_2) composer2.k(G.H2_2.a)).n;
                    long textColor = ((G.Q_2) composer2.k(G.T_2.a)).s;
                    G.A2_2.b(chatSection.title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65530);
                } else {
                    // Reached only when the masked bits equal 16 and C() returns true. Nothing is
                    // drawn and Q() is called instead.
                    composer2.Q();
                }
                return unit;
            // Case 2 passes the captured ChatMessage to HomeScreenKt.showItemDetail with 8 as its
            // changed argument. Only after that does it call s.b_2.b with 12, so the 12-sized
            // element follows the message.
            case 2:
                androidx.compose.foundation.lazy.a_2 itemScope2 = (androidx.compose.foundation.lazy.a_2) receiver;
                J.p_2 composer3 = (J.p_2) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$item", itemScope2);
                if (((intValue2 & 17) ^ 16) != 0 || !composer3.C()) {
                    HomeScreenKt.showItemDetail((ChatMessage) this.capture, composer3, 8);
                    s.b_2.b(composer3, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
                } else {
                    composer3.Q();
                }
                return unit;
            // Case 3 lays out a PromotionalBanner in two nested columns. The outer one uses a
            // modifier built from c_2.c and 20, and the inner one carries a weight of 1. The inner
            // column holds eyebrow, title and body. The outer column then adds an s.b_2.b element
            // of 12 and a G.r2_2.a surface.
            case 3:
                s.u_2 cardScope = (s.u_2) receiver;
                J.p_2 composer4 = (J.p_2) composerObj;
                int intValue3 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$Card", cardScope);
                if (((intValue3 & 17) ^ 16) != 0 || !composer4.C()) {
                    V.n_2 modifierCompanion2 = V.n_2.a;
                    V.q_2 modifierFillMaxWidth = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 20);
                    s.t_2 measurePolicyA = s.r_2.a(s.i_2.c, V.b_2.p, composer4, 0);
                    // The hash read here is compared against composer4.L() further down. U0.a_2.q
                    // is called with it when they differ or when composer4.O is true.
                    int currentCompositeKeyHash = composer4.P;
                    J.m0_2 compositionContextM = composer4.m();
                    V.q_2 modifierC = V.a_2.c(composer4, modifierFillMaxWidth);
                    u0.k_2.i.getClass();
                    u0.i_2 composeNodeFactory = u0.j_2.b;
                    // Both the Y()/l-or-h0 sequence here and its repeat for the inner column are
                    // matched by the two composer4.p(true) calls further down. The first follows
                    // the body text and the second follows the pill surface, so children added
                    // inside must keep that pairing.
                    composer4.Y();
                    if (composer4.O) {
                        composer4.l(composeNodeFactory);
                    } else {
                        composer4.h0();
                    }
                    u0.h_2 keyMapping = u0.j_2.f;
                    J.d_2.U(composer4, keyMapping, measurePolicyA);
                    u0.h_2 keyMapping2 = u0.j_2.e;
                    J.d_2.U(composer4, keyMapping2, compositionContextM);
                    u0.h_2 keyMapping3 = u0.j_2.g;
                    if (composer4.O || !O2.i_2.a(composer4.L(), Integer.valueOf(currentCompositeKeyHash))) {
                        U0.a_2.q(currentCompositeKeyHash, composer4, currentCompositeKeyHash, keyMapping3);
                    }
                    u0.h_2 keyMapping4 = u0.j_2.d;
                    J.d_2.U(composer4, keyMapping4, modifierC);
                    if (!(1.0f > 0.0d)) {
                        StringBuilder sb = new StringBuilder("invalid weight ");
                        sb.append(1.0f);
                        sb.append("; must be greater than zero");
                        throw new IllegalArgumentException(sb.toString().toString());
                    }
                    // Weight 1.0 with fill set to true is the weight element Compose applies to
                    // the inner column's modifier.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    s.t_2 measurePolicyA2 = s.r_2.a(s.i_2.c, V.b_2.p, composer4, 0);
                    int currentCompositeKeyHash2 = composer4.P;
                    J.m0_2 compositionContextM2 = composer4.m();
                    V.q_2 modifierC2 = V.a_2.c(composer4, layoutWeightElement);
                    composer4.Y();
                    if (composer4.O) {
                        composer4.l(composeNodeFactory);
                    } else {
                        composer4.h0();
                    }
                    J.d_2.U(composer4, keyMapping, measurePolicyA2);
                    J.d_2.U(composer4, keyMapping2, compositionContextM2);
                    if (composer4.O || !O2.i_2.a(composer4.L(), Integer.valueOf(currentCompositeKeyHash2))) {
                        U0.a_2.q(currentCompositeKeyHash2, composer4, currentCompositeKeyHash2, keyMapping3);
                    }
                    J.d_2.U(composer4, keyMapping4, modifierC2);
                    // The banner's three strings are passed in a fixed order: eyebrow, then title,
                    // then body.
                    PromotionalBanner promotionalBanner = (PromotionalBanner) this.capture;
                    String eyebrow = promotionalBanner.eyebrow;
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 textStyle22 = ((G.G2_2) composer4.k(typographyLocal)).n;
                    I0.j_2 fontWeight = I0.j_2.j;
                    // Only the eyebrow takes HomeScreenKt.gradientEnd as its colour. The title and
                    // body read theme colours q and s from the colour local.
                    G.A2_2.b(eyebrow, null, HomeScreenKt.gradientEnd, 0L, fontWeight, Q2.a_2.N(1), null, null, 0L, 0, false, 0, 0, textStyle22, composer4, 12779904, 0, 65370);
                    D0.L_2 textStyle23 = ((G.G2_2) B.p_2.f(modifierCompanion2, 8, composer4, composer4, typographyLocal)).e;
                    long titleFontSize = Q2.a_2.N(20);
                    J.W0_2 colorSchemeLocal = G.T_2.a;
                    long titleColor = ((G.Q_2) composer4.k(colorSchemeLocal)).q;
                    long titleLetterSpacing = Q2.a_2.M(-0.5);
                    G.A2_2.b(promotionalBanner.title, null, titleColor, titleFontSize, fontWeight, titleLetterSpacing, null, null, 0L, 2, false, 1, 0, textStyle23, composer4, 199680, 3120, 55122);
                    // Each B.p_2.f call here receives the modifier companion, a size (8) and the
                    // typography local. The result is cast to G.G2_2, and one style field is read
                    // from it: e for the title, l for the body.
                    D0.L_2 textStyle24 = ((G.G2_2) B.p_2.f(modifierCompanion2, 8, composer4, composer4, typographyLocal)).l;
                    long bodyColor = ((G.Q_2) composer4.k(colorSchemeLocal)).s;
                    long bodyLineHeight = Q2.a_2.N(18);
                    G.A2_2.b(promotionalBanner.body, null, bodyColor, 0L, null, 0L, null, null, bodyLineHeight, 2, false, 2, 0, textStyle24, composer4, 0, 3126, 54266);
                    composer4.p(true);
                    s.b_2.b(composer4, androidx.compose.foundation.layout.c_2.f(modifierCompanion2, 12));
                    // The shape for the surface below comes from x.e_2.a with 999, and its colour
                    // is field q of the colour scheme.
                    x.d_2 pillShape = x.e_2.a(999);
                    long surfaceColor = ((G.Q_2) composer4.k(colorSchemeLocal)).q;
                    // The surface's content is a GuideContent built with case 6 and this same
                    // banner, passed through R.f_2.b under the fixed key -1231500213.
                    G.r2_2.a(androidx.compose.foundation.layout.c_2.s(modifierCompanion2, 3), pillShape, surfaceColor, 0L, 0.0f, 0.0f, null, R.f_2.b(-1231500213, new GuideContent(6, promotionalBanner), composer4), composer4, 12582918, 120);
                    composer4.p(true);
                } else {
                    composer4.Q();
                }
                return unit;
            // Case 4's string depends on SessionState.enabled. True gives 停止诊断 (stop diagnostics),
            // false gives 开始诊断 (start diagnostics), and all other text parameters stay at their
            // defaults.
            case 4:
                s.e0_2 buttonScope = (s.e0_2) receiver;
                J.p_2 composer5 = (J.p_2) composerObj;
                int intValue4 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$Button", buttonScope);
                if (((intValue4 & 17) ^ 16) != 0 || !composer5.C()) {
                    G.A2_2.b(((SessionState) this.capture).enabled ? "停止诊断" : "开始诊断", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Q();
                }
                return unit;
            // Case 5 passes the fixed heading 实时预览 (live preview) with style field h and weight
            // I0.j_2.j. It then calls s.b_2.b with 10, and finally HomeScreenKt.StatusBadge for
            // the captured FloatingBallSettings.
            case 5:
                s.u_2 cardBlockScope = (s.u_2) receiver;
                J.p_2 composer6 = (J.p_2) composerObj;
                int intValue5 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$CardBlock", cardBlockScope);
                if (((intValue5 & 17) ^ 16) != 0 || !composer6.C()) {
                    D0.L_2 textStyle25 = ((G.G2_2) composer6.k(G.H2_2.a)).h;
                    I0.j_2 fontWeight2 = I0.j_2.j;
                    G.A2_2.b("实时预览", null, 0L, 0L, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, textStyle25, composer6, 196614, 0, 65502);
                    s.b_2.b(composer6, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 10));
                    HomeScreenKt.StatusBadge((FloatingBallSettings) this.capture, composer6, 0);
                } else {
                    composer6.Q();
                }
                return unit;
            // Case 6 passes three strings from the captured LegalDocument in order: updatedAt,
            // effectiveAt, then summary. The first two share style field n and the same fixed
            // colour, with an s.b_2.b element of 4 between them.
            case 6:
                androidx.compose.foundation.lazy.a_2 itemScope3 = (androidx.compose.foundation.lazy.a_2) receiver;
                J.p_2 composer7 = (J.p_2) composerObj;
                int intValue6 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$item", itemScope3);
                if (((intValue6 & 17) ^ 16) != 0 || !composer7.C()) {
                    final LegalDocument legalDocument = (LegalDocument) this.capture;
                    String updatedAt = legalDocument.updatedAt;
                    J.W0_2 typographyLocal2 = G.H2_2.a;
                    D0.L_2 textStyle3 = ((G.G2_2) composer7.k(typographyLocal2)).n;
                    G.A2_2.b(updatedAt, null, c0.N_2.d(4287269520L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer7, 384, 0, 65530);
                    V.n_2 modifierCompanion3 = V.n_2.a;
                    s.b_2.b(composer7, androidx.compose.foundation.layout.c_2.f(modifierCompanion3, 4));
                    D0.L_2 textStyle4 = ((G.G2_2) composer7.k(typographyLocal2)).n;
                    long dateColor = c0.N_2.d(4287269520L);
                    G.A2_2.b(legalDocument.effectiveAt, null, dateColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer7, 384, 0, 65530);
                    // The summary's style is field j, read from the result of B.p_2.f with a size
                    // of 10. Its colour is scheme field s, and Q2.a_2.N(24) is passed in the
                    // lineHeight slot of the call.
                    D0.L_2 summaryStyle = ((G.G2_2) B.p_2.f(modifierCompanion3, 10, composer7, composer7, typographyLocal2)).j;
                    long summaryColor = ((G.Q_2) composer7.k(G.T_2.a)).s;
                    long summaryLineHeight = Q2.a_2.N(24);
                    G.A2_2.b(legalDocument.summary, null, summaryColor, 0L, null, 0L, null, null, summaryLineHeight, 0, false, 0, 0, summaryStyle, composer7, 0, 6, 64506);
                } else {
                    composer7.Q();
                }
                return unit;
            // Case 7 passes only the ModelProvider's name to G.A2_2.b, then calls s.b_2.b with 8.
            case 7:
                androidx.compose.foundation.lazy.a_2 itemScope4 = (androidx.compose.foundation.lazy.a_2) receiver;
                J.p_2 composer8 = (J.p_2) composerObj;
                int intValue7 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$item", itemScope4);
                if (((intValue7 & 17) ^ 16) != 0 || !composer8.C()) {
                    ModelProvider modelProvider = (ModelProvider) this.capture;
                    D0.L_2 textStyle5 = ((G.G2_2) composer8.k(G.H2_2.a)).n;
                    long nameColor = ((G.Q_2) composer8.k(G.T_2.a)).s;
                    G.A2_2.b(modelProvider.name, null, nameColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer8, 0, 0, 65530);
                    s.b_2.b(composer8, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 8));
                } else {
                    composer8.Q();
                }
                return unit;
            // Like case 0, case 8 never tests changedObj. It calls HomeScreenKt.UsageTipSection
            // with the captured AppEntryMode each time.
            case 8:
                l.i_2 visibilityScope2 = (l.i_2) receiver;
                J.p_2 composer9 = (J.p_2) composerObj;
                ((Number) changedObj).intValue();
                O2.i_2.e("$this$AnimatedVisibility", visibilityScope2);
                HomeScreenKt.UsageTipSection((AppEntryMode) this.capture, composer9, 0);
                return unit;
            // Case 9's string depends on PendingStyleImport.hasExisting. True gives 确认覆盖 (confirm
            // overwrite), false gives 导入 (import).
            case 9:
                s.e0_2 buttonScope2 = (s.e0_2) receiver;
                J.p_2 composer10 = (J.p_2) composerObj;
                int intValue8 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$TextButton", buttonScope2);
                if (((intValue8 & 17) ^ 16) != 0 || !composer10.C()) {
                    G.A2_2.b(((PendingStyleImport) this.capture).hasExisting ? "确认覆盖" : "导入", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.Q();
                }
                return unit;
            // Case 10 sets up a row with vertical alignment V.b_2.n and a changed value of 48 for
            // its measure policy. Inside it go the peer's name and, for a bonded peer only, an
            // extra surface.
            case 10:
                s.u_2 transferCardScope = (s.u_2) receiver;
                J.p_2 composer11 = (J.p_2) composerObj;
                int intValue9 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$TransferCard", transferCardScope);
                if (((intValue9 & 17) ^ 16) != 0 || !composer11.C()) {
                    V.h_2 verticalCenter = V.b_2.n;
                    V.n_2 modifierCompanion4 = V.n_2.a;
                    s.d0_2 rowMeasurePolicy = s.c0_2.b(s.i_2.a, verticalCenter, composer11, 48);
                    int currentCompositeKeyHash3 = composer11.P;
                    J.m0_2 compositionContextM3 = composer11.m();
                    V.q_2 modifierC3 = V.a_2.c(composer11, modifierCompanion4);
                    u0.k_2.i.getClass();
                    u0.i_2 composeNodeFactory2 = u0.j_2.b;
                    composer11.Y();
                    if (composer11.O) {
                        composer11.l(composeNodeFactory2);
                    } else {
                        composer11.h0();
                    }
                    J.d_2.U(composer11, u0.j_2.f, rowMeasurePolicy);
                    J.d_2.U(composer11, u0.j_2.e, compositionContextM3);
                    u0.h_2 keyMapping5 = u0.j_2.g;
                    if (composer11.O || !O2.i_2.a(composer11.L(), Integer.valueOf(currentCompositeKeyHash3))) {
                        U0.a_2.q(currentCompositeKeyHash3, composer11, currentCompositeKeyHash3, keyMapping5);
                    }
                    J.d_2.U(composer11, u0.j_2.d, modifierC3);
                    // The peer name is passed with s.e0_2.a() as its modifier, style field h and
                    // weight I0.j_2.e.
                    final DiscoveredTransferPeer discoveredTransferPeer = (DiscoveredTransferPeer) this.capture;
                    String peerName = discoveredTransferPeer.name;
                    D0.L_2 textStyle26 = ((G.G2_2) composer11.k(G.H2_2.a)).h;
                    I0.j_2 fontWeight3 = I0.j_2.e;
                    G.A2_2.b(peerName, s.e0_2.a(), 0L, 0L, fontWeight3, 0L, null, null, 0L, 0, false, 0, 0, textStyle26, composer11, 196608, 0, 65500);
                    // This V(790241612) call and the p(false) after the bonded check run for
                    // bonded and unbonded peers alike. Only the G.r2_2.a call between them depends
                    // on bonded.
                    composer11.V(790241612);
                    if (discoveredTransferPeer.bonded) {
                        // For a bonded peer, the surface gets shape x.e_2.a(6), scheme colour r
                        // and TransferLambdaHolder.actionKey as its content.
                        G.r2_2.a(null, x.e_2.a(6), ((G.Q_2) composer11.k(G.T_2.a)).r, 0L, 0.0f, 0.0f, null, TransferLambdaHolder.actionKey, composer11, 12582912, 121);
                    }
                    composer11.p(false);
                    // Matches the row setup at the start of this case. The p(false) just before it
                    // belongs to the bonded-check pair.
                    composer11.p(true);
                } else {
                    composer11.Q();
                }
                return unit;
            // Case 11 first passes MemoryBridgeUtils.bluetoothErrorMessage for the exception's
            // errorCode, in scheme colour w with weight I0.j_2.e. The exception's own message may
            // then follow with style field k.
            case 11:
                s.u_2 transferCardScope2 = (s.u_2) receiver;
                J.p_2 composer12 = (J.p_2) composerObj;
                int intValue10 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$TransferCard", transferCardScope2);
                if (((intValue10 & 17) ^ 16) != 0 || !composer12.C()) {
                    TransferException transferException = (TransferException) this.capture;
                    String strBluetoothErrorMessage = MemoryBridgeUtils.bluetoothErrorMessage(transferException.errorCode);
                    J.W0_2 typographyLocal3 = G.H2_2.a;
                    D0.L_2 textStyle27 = ((G.G2_2) composer12.k(typographyLocal3)).h;
                    I0.j_2 fontWeight4 = I0.j_2.e;
                    J.W0_2 colorSchemeLocal2 = G.T_2.a;
                    G.A2_2.b(strBluetoothErrorMessage, null, ((G.Q_2) composer12.k(colorSchemeLocal2)).w, 0L, fontWeight4, 0L, null, null, 0L, 0, false, 0, 0, textStyle27, composer12, 196608, 0, 65498);
                    String message = transferException.getMessage();
                    // Only show the detail text when it adds something beyond the error title.
                    if (message == null || W2.h_2.y0(message) || message.equals(MemoryBridgeUtils.bluetoothErrorMessage(transferException.errorCode))) {
                        message = null;
                    }
                    // A non-null message here has passed all three checks above. For example, a
                    // getMessage() result equal to bluetoothErrorMessage(errorCode) was nulled. In
                    // that case neither s.b_2.b with 6 nor the second G.A2_2.b call runs, and only
                    // the title remains.
                    if (message != null) {
                        s.b_2.b(composer12, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 6));
                        D0.L_2 detailStyle = ((G.G2_2) composer12.k(typographyLocal3)).k;
                        G.A2_2.b(message, null, ((G.Q_2) composer12.k(colorSchemeLocal2)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, detailStyle, composer12, 0, 0, 65530);
                    }
                } else {
                    composer12.Q();
                }
                return unit;
            // Case 12 builds a row holding the fixed string 词典合并 (dictionary merge) with
            // s.e0_2.a() as its modifier, followed by a count string.
            case 12:
                s.u_2 transferCardScope3 = (s.u_2) receiver;
                J.p_2 composer13 = (J.p_2) composerObj;
                int intValue11 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$TransferCard", transferCardScope3);
                if (((intValue11 & 17) ^ 16) != 0 || !composer13.C()) {
                    V.h_2 verticalCenter2 = V.b_2.n;
                    V.n_2 modifierCompanion5 = V.n_2.a;
                    s.d0_2 rowMeasurePolicy2 = s.c0_2.b(s.i_2.a, verticalCenter2, composer13, 48);
                    int currentCompositeKeyHash4 = composer13.P;
                    J.m0_2 compositionContextM4 = composer13.m();
                    V.q_2 modifierC4 = V.a_2.c(composer13, modifierCompanion5);
                    u0.k_2.i.getClass();
                    u0.i_2 composeNodeFactory3 = u0.j_2.b;
                    composer13.Y();
                    if (composer13.O) {
                        composer13.l(composeNodeFactory3);
                    } else {
                        composer13.h0();
                    }
                    J.d_2.U(composer13, u0.j_2.f, rowMeasurePolicy2);
                    J.d_2.U(composer13, u0.j_2.e, compositionContextM4);
                    u0.h_2 keyMapping6 = u0.j_2.g;
                    if (composer13.O || !O2.i_2.a(composer13.L(), Integer.valueOf(currentCompositeKeyHash4))) {
                        U0.a_2.q(currentCompositeKeyHash4, composer13, currentCompositeKeyHash4, keyMapping6);
                    }
                    J.d_2.U(composer13, u0.j_2.d, modifierC4);
                    J.W0_2 typographyLocal4 = G.H2_2.a;
                    D0.L_2 textStyle28 = ((G.G2_2) composer13.k(typographyLocal4)).h;
                    I0.j_2 fontWeight5 = I0.j_2.e;
                    G.A2_2.b("词典合并", s.e0_2.a(), 0L, 0L, fontWeight5, 0L, null, null, 0L, 0, false, 0, 0, textStyle28, composer13, 196614, 0, 65500);
                    // The count string is built by B.p_2.h from 新增 (added),
                    // DictionaryMerge.addedCount and 条 (entries). No check is made on the count,
                    // so a count of 0 still produces the line.
                    String addedText = B.p_2.h("新增 ", ((DictionaryMerge) this.capture).addedCount, " 条");
                    D0.L_2 addedStyle = ((G.G2_2) composer13.k(typographyLocal4)).k;
                    G.A2_2.b(addedText, null, ((G.Q_2) composer13.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, addedStyle, composer13, 0, 0, 65530);
                    // Matches the row setup that opened this case.
                    composer13.p(true);
                } else {
                    composer13.Q();
                }
                return unit;
            // Case 13 passes the fixed heading 导入完成 (import finished), then an s.b_2.b element of
            // 8, then a summary string built from the TransferApplyResult flags.
            case 13:
                s.u_2 transferCardScope4 = (s.u_2) receiver;
                J.p_2 composer14 = (J.p_2) composerObj;
                int intValue12 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$TransferCard", transferCardScope4);
                if (((intValue12 & 17) ^ 16) != 0 || !composer14.C()) {
                    J.W0_2 typographyLocal5 = G.H2_2.a;
                    D0.L_2 textStyle29 = ((G.G2_2) composer14.k(typographyLocal5)).h;
                    I0.j_2 fontWeight6 = I0.j_2.e;
                    G.A2_2.b("导入完成", null, 0L, 0L, fontWeight6, 0L, null, null, 0L, 0, false, 0, 0, textStyle29, composer14, 196614, 0, 65502);
                    s.b_2.b(composer14, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 8));
                    TransferApplyResult transferApplyResult = (TransferApplyResult) this.capture;
                    // Nine flags fill the array in a fixed order, each as its label or null:
                    // legacy style profile, style, dictionary, knowledge base, skills and voice
                    // preferences, shortcut settings, floating ball settings, 帮我说 settings, model
                    // config.
                    ArrayList writtenParts = B2.m_2.U(new String[]{transferApplyResult.personalMemoryWritten ? "旧版风格档案" : null, transferApplyResult.styleWritten ? "风格" : null, transferApplyResult.dictionaryWritten ? "词典" : null, transferApplyResult.customMemoryDocumentsWritten ? "知识库" : null, transferApplyResult.skillSettingsWritten ? "技能与语音偏好" : null, transferApplyResult.quickActionWritten ? "快捷键设置" : null, transferApplyResult.floatingBallWritten ? "悬浮球设置" : null, transferApplyResult.assistantWritten ? "帮我说设置" : null, transferApplyResult.modelConfigWritten ? "模型配置" : null});
                    // An empty writtenParts list selects 数据已是最新 (data already up to date, nothing
                    // to write). Otherwise 已更新： (updated:) is combined with the list joined by the
                    // 、 separator through B2.p_2.z0.
                    String summaryText = writtenParts.isEmpty()
                            ? "数据已是最新，没有需要写入的更改。"
                            : U0.a_2.h("已更新：", B2.p_2.z0(writtenParts, "、", null, null, null, 62));
                    D0.L_2 summaryStyle2 = ((G.G2_2) composer14.k(typographyLocal5)).k;
                    G.A2_2.b(summaryText, null, ((G.Q_2) composer14.k(G.T_2.a)).s, 0L, null, 0L, null, null, Q2.a_2.N(20), 0, false, 0, 0, summaryStyle2, composer14, 0, 6, 64506);
                } else {
                    composer14.Q();
                }
                return unit;
            // Case 14 opens a column using a modifier built from V.n_2.a and 20, and lets the
            // captured R.a_2 fill it.
            case 14:
                s.u_2 cardScope2 = (s.u_2) receiver;
                J.p_2 composer15 = (J.p_2) composerObj;
                int intValue13 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$Card", cardScope2);
                if (((intValue13 & 17) ^ 16) != 0 || !composer15.C()) {
                    V.q_2 modifierFillMaxWidth2 = androidx.compose.foundation.layout.b_2.g(V.n_2.a, 20);
                    s.t_2 measurePolicyA3 = s.r_2.a(s.i_2.c, V.b_2.p, composer15, 0);
                    int currentCompositeKeyHash5 = composer15.P;
                    J.m0_2 compositionContextM5 = composer15.m();
                    V.q_2 modifierC5 = V.a_2.c(composer15, modifierFillMaxWidth2);
                    u0.k_2.i.getClass();
                    u0.i_2 composeNodeFactory4 = u0.j_2.b;
                    composer15.Y();
                    if (composer15.O) {
                        composer15.l(composeNodeFactory4);
                    } else {
                        composer15.h0();
                    }
                    J.d_2.U(composer15, u0.j_2.f, measurePolicyA3);
                    J.d_2.U(composer15, u0.j_2.e, compositionContextM5);
                    u0.h_2 keyMapping7 = u0.j_2.g;
                    if (composer15.O || !O2.i_2.a(composer15.L(), Integer.valueOf(currentCompositeKeyHash5))) {
                        U0.a_2.q(currentCompositeKeyHash5, composer15, currentCompositeKeyHash5, keyMapping7);
                    }
                    J.d_2.U(composer15, u0.j_2.d, modifierC5);
                    // The captured R.a_2 is called through f with the s.u_2.a scope and a changed
                    // value of 6. This happens after the column setup above and before the closing
                    // p(true), so whatever it emits lands inside that column.
                    s.u_2 columnScope = s.u_2.a;
                    Integer changed = 6;
                    ((R.a_2) this.capture).f(columnScope, composer15, changed);
                    composer15.p(true);
                } else {
                    composer15.Q();
                }
                return unit;
            // Every caseId not handled above lands here, any value from 15 up or below 0, and
            // capture is cast to TransferDirection. Import selects 连接电脑并导入 (connect computer and
            // import). Any other direction, including a null capture, since null never equals
            // Import, selects 连接电脑并导出 (connect computer and export).
            default:
                s.e0_2 buttonScope3 = (s.e0_2) receiver;
                J.p_2 composer16 = (J.p_2) composerObj;
                int intValue14 = ((Number) changedObj).intValue();
                O2.i_2.e("$this$Button", buttonScope3);
                if (((intValue14 & 17) ^ 16) != 0 || !composer16.C()) {
                    G.A2_2.b(((TransferDirection) this.capture) == TransferDirection.Import ? "连接电脑并导入" : "连接电脑并导出", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    composer16.Q();
                }
                return unit;
        }
    }
}
