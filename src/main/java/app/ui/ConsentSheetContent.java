/*
 * Supplies the content of three consent-related sheets through one two-argument callback, picked
 * by caseId, which is fixed by the constructor used. Case 0 shows a legal document or the consent
 * panel. Case 1 shows the full agreement screen with a header, two document links and an agree
 * button. Case 2 shows a single select button. The four Object fields hold different things in
 * each case and are cast back in invoke, so each one may be read only as the type its own
 * constructor stored. Every case first applies the same skip rule on the flag word and returns
 * Unit.
 */
package app.ui;

import app.theme.Colors;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import provider.ModelProvider;

public final class ConsentSheetContent implements Function2 {

    /**
     * Set only by the constructors to 0, 1 or 2; any value other than 0 or 1 takes the default
     * branch, which is case 2's.
     */
    public final int caseId;
    public final Object $primaryAction;
    public final Object $secondaryAction;
    public final Object $confirmAction;
    public final Object $dismissAction;

    /**
     * caseId 0: document may be null, which selects the consent panel instead of the document
     * view.
     */
    public ConsentSheetContent(LegalDocument document, J.b0_2 state, Function0 onDismiss, Function0 onSecondary) {
        this.caseId = 0;
        this.$primaryAction = document;
        this.$confirmAction = state;
        this.$dismissAction = onDismiss;
        this.$secondaryAction = onSecondary;
    }

    /**
     * caseId 2: state and onSelect are compared with composer.f, map and provider with composer.h,
     * before the select button's action is rebuilt.
     */
    public ConsentSheetContent(J.b0_2 state, N2.c_2 onSelect, Map map, ModelProvider provider) {
        this.caseId = 2;
        this.$confirmAction = state;
        this.$primaryAction = onSelect;
        this.$dismissAction = map;
        this.$secondaryAction = provider;
    }

    /**
     * caseId 1: onAgree is stored in $dismissAction and drives the agree button, onClose goes to
     * $secondaryAction and drives the close icon, and the two document callbacks drive the first
     * and second link.
     */
    public ConsentSheetContent(Function0 onAgree, Function0 onClose, Function0 onFirstDocument,
            Function0 onSecondDocument) {
        this.caseId = 1;
        this.$dismissAction = onAgree;
        this.$secondaryAction = onClose;
        this.$primaryAction = onFirstDocument;
        this.$confirmAction = onSecondDocument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        V.n_2 modifier = V.n_2.a;
        Unit unit = Unit.INSTANCE;
        Object secondaryAction = this.$secondaryAction;
        Object dismissAction = this.$dismissAction;
        Object primaryAction = this.$primaryAction;
        Object confirmAction = this.$confirmAction;
        switch (caseId) {
            case 0: {
                J.p_2 composer2 = (J.p_2) composer;
                // When the low two bits of the flag are 2 and composer.C() is true, only
                // composer.Q() runs and nothing is emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    J.b0_2 state = (J.b0_2) confirmAction;
                    LegalDocument value = (LegalDocument) primaryAction;
                    // A non-null document is shown through ScreenContent2 kind 8 with fractions
                    // 0.92 and 0.86. With null, the consent panel (ContentSection kind 4: third is
                    // 不同意, second 同意) is shown instead, built with 1.0,
                    // 520 and 28.
                    if (value != null) {
                        // Both branches use a 24-radius surface colored c0.w_2.c and open a group
                        // with their own key that composer.p(false) closes, so switching between
                        // document and panel replaces one group with the other.
                        composer2.V(-410926532);
                        G.r2_2.a(androidx.compose.foundation.layout.c_2.b(
                                androidx.compose.foundation.layout.c_2.d(modifier, 0.92F), 0.86F), x.e_2.a(24),
                                c0.w_2.c, 0L, 0, 12, null,
                                R.f_2.b(-1426058910, new ScreenContent2(8, value, state), composer2), composer2,
                                12804486, 72);
                        composer2.p(false);
                    } else {
                        composer2.V(-410119385);
                        G.r2_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.q(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 520, 1), 28, 0.0F, 2),
                                x.e_2.a(24), c0.w_2.c, 0L, 0, 12, null,
                                R.f_2.b(1043949803, new ContentSection(state, (Function0) dismissAction,
                                        (Function0) secondaryAction, 4), composer2),
                                composer2, 12804486, 72);
                        composer2.p(false);
                    }
                }
                return unit;
            }
            case 1: {
                J.p_2 composer2 = (J.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // The container starts from androidx.compose.foundation.layout.c_2.c with
                    // bottom safe padding from BottomInsets.applyBottomSafePadding, and its column
                    // centers children horizontally.
                    V.q_2 containerModifier = BottomInsets.applyBottomSafePadding(androidx.compose.foundation.layout.c_2.c,
                            0.0F, 0.0F, composer2, 3);
                    V.g_2 centerHorizontally = V.b_2.q;
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, centerHorizontally, composer2, 48);
                    int columnKeyHash = composer2.P;
                    J.m0_2 columnLocalMap = composer2.m();
                    V.q_2 columnModifier = V.a_2.c(composer2, containerModifier);
                    u0.i_2 constructor = u0.j_2.b;
                    // Every node on this screen (column, header row, link row) is opened the same
                    // way: composer.Y(), then create with the constructor when composer.O is true
                    // or reuse with composer.h0(), then write policy, local map, key hash and
                    // modifier.
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.h0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    J.d_2.U(composer2, setMeasurePolicy, columnPolicy);
                    u0.h_2 setLocalMap = u0.j_2.e;
                    J.d_2.U(composer2, setLocalMap, columnLocalMap);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    // The key hash is written only for a new node or when the stored one differs
                    // from the hash read before the node was opened.
                    if (composer2.O || !O2.i_2.a(composer2.L(), columnKeyHash)) {
                        U0.a_2.q(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.U(composer2, setModifier, columnModifier);
                    // Header row is full width and 64 high, with extra padding values 24 and 12
                    // passed through b_2.k, and its children are centered vertically.
                    V.q_2 headerModifier = androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.c_2.f(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 64),
                            24, 0.0F, 12, 0.0F, 10);
                    V.h_2 centerVertically = V.b_2.n;
                    s.d0_2 headerPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer2, 48);
                    int headerKeyHash = composer2.P;
                    J.m0_2 headerLocalMap = composer2.m();
                    V.q_2 headerMaterialized = V.a_2.c(composer2, headerModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.h0();
                    }
                    J.d_2.U(composer2, setMeasurePolicy, headerPolicy);
                    J.d_2.U(composer2, setLocalMap, headerLocalMap);
                    if (composer2.O || !O2.i_2.a(composer2.L(), headerKeyHash)) {
                        U0.a_2.q(headerKeyHash, composer2, headerKeyHash, setKeyHash);
                    }
                    J.d_2.U(composer2, setModifier, headerMaterialized);
                    D0.L_2 titleStyle = ((G.G2_2) composer2.k(G.H2_2.a)).h;
                    I0.j_2 titleWeight = I0.j_2.e;
                    J.W0_2 colorSchemeLocal = G.T_2.a;
                    long titleColor = ((G.Q_2) composer2.k(colorSchemeLocal)).q;
                    // The title gets s.e0_2.a() as its modifier and the scheme's q color; the
                    // close icon after it runs the close action held in $secondaryAction.
                    G.A2_2.b("请阅读并同意以下条款", s.e0_2.a(), titleColor, 0L, titleWeight, 0L, null, new O0.i_2(3), 0L, 0,
                            false, 0, 0, titleStyle, composer2, 196614, 0, 64984);
                    R.a_2 closeIcon = ComposableContents.closeIcon;
                    G.w0.e((Function0) secondaryAction, null, false, null, closeIcon, composer2, 196608, 30);
                    // Closes the header row before a 0.5 divider in Colors.subtle is drawn across
                    // the column.
                    composer2.p(true);
                    G.w0.d(null, (float) 0.5, Colors.subtle, composer2, 48, 1);
                    float horizontalPadding = 28;
                    // horizontalPadding 28 is shared by the link row and the agree button so their
                    // edges line up.
                    V.q_2 linksModifier = B.p_2.y(modifier, horizontalPadding, composer2, modifier, 1.0F);
                    s.d0_2 linksPolicy = s.c0_2.b(s.i_2.d, centerVertically, composer2, 54);
                    int linksKeyHash = composer2.P;
                    J.m0_2 linksLocalMap = composer2.m();
                    V.q_2 linksMaterialized = V.a_2.c(composer2, linksModifier);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.h0();
                    }
                    J.d_2.U(composer2, setMeasurePolicy, linksPolicy);
                    J.d_2.U(composer2, setLocalMap, linksLocalMap);
                    if (composer2.O || !O2.i_2.a(composer2.L(), linksKeyHash)) {
                        U0.a_2.q(linksKeyHash, composer2, linksKeyHash, setKeyHash);
                    }
                    J.d_2.U(composer2, setModifier, linksMaterialized);
                    float linkHorizontalPadding = 4;
                    float zero = 0;
                    // Each link gets padding 4 on two sides and 0 on the other two, with a
                    // separate padding object per link.
                    s.Y_2 firstLinkPadding = new s.Y_2(linkHorizontalPadding, zero, linkHorizontalPadding, zero);
                    R.a_2 firstLinkLabel = ComposableContents.firstDocumentLabel;
                    G.w0.h((Function0) primaryAction, null, false, null, null, firstLinkPadding, firstLinkLabel,
                            composer2, 817889280, 382);
                    s.Y_2 secondLinkPadding = new s.Y_2(linkHorizontalPadding, zero, linkHorizontalPadding, zero);
                    R.a_2 secondLinkLabel = ComposableContents.secondDocumentLabel;
                    G.w0.h((Function0) confirmAction, null, false, null, null, secondLinkPadding, secondLinkLabel,
                            composer2, 817889280, 382);
                    // Closes the link row; the agree button follows directly in the column.
                    composer2.p(true);
                    // The agree button is full width, padded 28 horizontally and 58 high; the pill
                    // shape's radius of 999 is well over half of that height.
                    V.q_2 agreeModifier = androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.b_2.i(B.p_2.y(modifier, 26, composer2, modifier, 1.0F),
                                    horizontalPadding, 0.0F, 2),
                            58);
                    x.d_2 pillShape = x.e_2.a(999);
                    s.Y_2 defaultContentPadding = G.v_2.a;
                    // The button container uses the scheme's a color and its content c0.w_2.c,
                    // with zero elevation for both given levels.
                    G.u_2 agreeColors = G.v_2.a(((G.Q_2) composer2.k(colorSchemeLocal)).a, c0.w_2.c, composer2);
                    G.z_2 agreeElevation = G.v_2.b(zero, zero, 28);
                    R.a_2 agreeLabel = ComposableContents.agreeLabel;
                    G.w0.b((Function0) dismissAction, agreeModifier, false, pillShape, agreeColors, agreeElevation, null,
                            null, agreeLabel, composer2, 805306416, 452);
                    // A 56-high spacer below the button is the last child before composer.p(true)
                    // closes the column.
                    s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier, 56));
                    composer2.p(true);
                }
                return unit;
            }
            default: {
                J.p_2 composer2 = (J.p_2) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Any reported change, or a stored value equal to J.l_2.a, builds a new
                    // PlaybackTask kind 4 from onSelect, map, provider and state; otherwise the
                    // stored action is reused.
                    composer2.V(-1224400529);
                    J.b0_2 state = (J.b0_2) confirmAction;
                    boolean stateChanged = composer2.f(state);
                    N2.c_2 onSelect = (N2.c_2) primaryAction;
                    boolean selectChanged = stateChanged | composer2.f(onSelect);
                    Map map = (Map) dismissAction;
                    boolean mapChanged = selectChanged | composer2.h(map);
                    ModelProvider provider = (ModelProvider) secondaryAction;
                    boolean providerChanged = mapChanged | composer2.h(provider);
                    Object remembered = composer2.L();
                    if (providerChanged || remembered == J.l_2.a) {
                        remembered = new PlaybackTask(onSelect, map, provider, state, 4);
                        composer2.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer2.p(false);
                    // The select button shows ComposableContents.selectLabel and passes no
                    // modifier or padding of its own.
                    G.w0.h(onClick, null, false, null, null, null, ComposableContents.selectLabel, composer2, 805306368,
                            510);
                }
                return unit;
            }
        }
    }
}
