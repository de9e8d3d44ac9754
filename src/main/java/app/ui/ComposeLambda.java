/*
 * Renders one of seven UI pieces each time invoke is called with a composer object and an
 * int-valued change argument; the kind field picks the piece. The data field carries that piece's
 * model: a PushVendor, the guide activity, a KeyboardView, a KnownApp, a QuickAction, a boolean
 * state holder or a VoiceInputOrganizeLevelOption. Data is cast without a check, so a kind paired
 * with the wrong data throws ClassCastException. The compact flag switches copy, colours, tints,
 * or whether a check icon appears. Every branch first tests the change argument and may call Q
 * instead of drawing, then returns Unit.
 */
package app.ui;

import app.account2.BridgeUtilKt;
import app.floatingball.QuickAction;
import cn.britetix.android.HonorPermissionGuideActivity;
import app.theme.Colors;
import app.assistant.support.AuthResultCodec;
import voice.support.VoiceHelpersKt;
import melvovik.KnownApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

// Composable content lambdas, selected by kind.
public final class ComposeLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 through 5 each have their own case, and any other value,
     * including negative ones, falls to the default option row.
     */
    public final int kind;
    /**
     * Must match kind, since each case casts it straight to its own model type.
     */
    public final Object data;
    /**
     * Each case reads this flag differently: as a fallback selector in kind 0, a copy choice in
     * kind 1, a colour or tint in kinds 2, 4 and 5, and a check-icon switch in kind 3 and the
     * default case.
     */
    public final boolean compact;

    public ComposeLambda(int kind, Object data, boolean compact) {
        this.kind = kind;
        this.data = data;
        this.compact = compact;
    }

    /**
     * Fixes kind at 5, so the state passed here is the holder whose boolean value picks the icon
     * and description in that case.
     */
    public ComposeLambda(J.b0_2 state, boolean compact) {
        this.kind = 5;
        this.compact = compact;
        this.data = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The base modifier that the padding and size calls below build on.
        V.n_2 modifier = V.n_2.a;
        Unit unit = Unit.INSTANCE;
        boolean compact = this.compact;
        Object data = this.data;
        switch (kind) {
            case 0: {
                J.p_2 composer = (J.p_2) composerArg;
                // Nothing is drawn only when the low two bits of the change argument equal 2 and C
                // returns true. For example, 6 & 3 = 2 takes this path if C agrees, while 7 & 3 =
                // 3 always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    PushVendor honor = PushVendor.HONOR;
                    PushVendor vendor = (PushVendor) data;
                    // Vendors are compared by identity in a fixed order. DEFAULT and VIVO end in
                    // the same button call with the same label, and any vendor outside the five
                    // named ones falls through to the compact check.
                    if (vendor == honor) {
                        // Each branch opens with V and its own number and closes with p(false)
                        // before leaving, so the calls stay paired whichever vendor matches.
                        composer.V(296091692);
                        DialogComponents.UsageDialog(null, null, composer, 0, 3);
                        composer.p(false);
                    } else if (vendor == PushVendor.DEFAULT) {
                        composer.V(296096040);
                        DialogComponents.QuickEnableButton(6, 0, composer, "\u5feb\u6377\u65b9\u5f0f");
                        composer.p(false);
                    } else if (vendor == PushVendor.HUAWEI) {
                        composer.V(296101204);
                        DialogComponents.CheckIcon(0, composer);
                        composer.p(false);
                    } else if (vendor == PushVendor.VIVO) {
                        composer.V(296105704);
                        DialogComponents.QuickEnableButton(6, 0, composer, "\u5feb\u6377\u65b9\u5f0f");
                        composer.p(false);
                    } else if (vendor == PushVendor.SAMSUNG) {
                        composer.V(296110923);
                        DialogComponents.QuickEnableButton(6, 0, composer, "\u793a\u4f8b\u5e94\u7528\u5feb\u6377\u65b9\u5f0f");
                        composer.p(false);
                    } else if (compact) {
                        composer.V(296114842);
                        DialogComponents.ActionDialog("\u5df2\u9650\u5236\u5411\u6b64\u5e94\u7528\u6388\u4e88\u201c\u65e0\u969c\u788d\u201d",
                                "\u77e5\u9053\u4e86", composer, 54);
                        composer.p(false);
                    } else {
                        composer.V(296120850);
                        DialogComponents.QuickEnableButton(0, 1, composer, null);
                        composer.p(false);
                    }
                }
                return unit;
            }
            case 1: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    int stable = HonorPermissionGuideActivity.DEFAULT_VALUE;
                    HonorPermissionGuideActivity guideActivity = (HonorPermissionGuideActivity) data;
                    // getScene is called twice. This first result goes unchecked to guideCard,
                    // while the second is checked by O2.i_2.e under the name "scene" before its
                    // ordinal is read.
                    DisplayMode mode = guideActivity.getScene();
                    DisplayMode scene = guideActivity.getScene();
                    O2.i_2.e("scene", scene);
                    int ordinal = scene.ordinal();
                    GuideCopy4 guideCopy;
                    // Ordinal 0 lets compact choose between the restricted and default copy.
                    // Ordinal 1 takes the alternate copy whatever compact is. Any other ordinal
                    // throws A2.d_2.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new A2.d_2(0);
                        }
                        guideCopy = AccessibilityGuideKt.alternateGuideCopy;
                    } else {
                        guideCopy = compact ? AccessibilityGuideKt.restrictedGuideCopy : AccessibilityGuideKt.defaultGuideCopy;
                    }
                    composer.V(5004770);
                    // A new PermissionGuideAction is built only when h reports true for the
                    // activity or L returns the J.l_2.a marker. Otherwise the object L returned is
                    // reused, which keeps the action stable across calls.
                    boolean firstChanged = composer.h(guideActivity);
                    Object firstRemembered = composer.L();
                    J.V_2 empty = J.l_2.a;
                    if (firstChanged || firstRemembered == empty) {
                        // Kind 2 of the action, bound to the same activity; the second slot below
                        // uses kind 3.
                        firstRemembered = new PermissionGuideAction(guideActivity, 2);
                        composer.e0(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    composer.p(false);
                    composer.V(5004770);
                    boolean secondChanged = composer.h(guideActivity);
                    Object secondRemembered = composer.L();
                    if (secondChanged || secondRemembered == empty) {
                        secondRemembered = new PermissionGuideAction(guideActivity, 3);
                        composer.e0(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    composer.p(false);
                    // Both actions and the unchecked mode from the first getScene call go to the
                    // card together with the chosen copy.
                    AccessibilityGuideKt.guideCard(mode, guideCopy, firstAction, secondAction, composer, 0);
                }
                return unit;
            }
            case 2: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // Only the text field of the KeyboardView is used.
                    String text = ((KeyboardView) data).text;
                    D0.L_2 style = ((G.G2_2) composer.k(G.H2_2.a)).m;
                    I0.j_2 weight = I0.j_2.g;
                    // Compact uses c0.w_2.c; otherwise Colors.secondaryText. Kind 4 repeats this
                    // same rule.
                    long color = compact ? c0.w_2.c : Colors.secondaryText;
                    G.A2_2.b(text, androidx.compose.foundation.layout.b_2.h(modifier, 8, 10), color, 0L, weight, 0L, null,
                            new O0.i_2(3), 0L, 2, false, 1, 0, style, composer, 196656, 3120, 54744);
                }
                return unit;
            }
            case 3: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifier, 14, 11);
                    V.h_2 centerVertically = V.b_2.n;
                    // A row that centres its children vertically, built on the 14 and 11 padding
                    // set just above.
                    s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    J.m0_2 locals = composer.m();
                    V.q_2 materialized = V.a_2.c(composer, padded);
                    u0.k_2.i.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    // Y opens the row node. O decides whether the node is made with the
                    // constructor taken from u0.j_2.b or whether h0 runs instead.
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, rowPolicy);
                    J.d_2.U(composer, u0.j_2.e, locals);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    // The key hash is written only when O is true or when O2.i_2.a finds that the
                    // value from L differs from it.
                    if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                        U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, materialized);
                    // Only displayName is read from the KnownApp.
                    String name = ((KnownApp) data).displayName;
                    D0.L_2 style = ((G.G2_2) composer.k(G.H2_2.a)).k;
                    I0.j_2 weight = I0.j_2.e;
                    G.A2_2.b(name, s.e0_2.a(), 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65500);
                    composer.V(-789772449);
                    // A size-18 check icon in Colors.accent follows the name only when compact is
                    // set.
                    if (compact) {
                        i0.f_2 icon = BridgeUtilKt.checkCircleIcon();
                        long tint = Colors.accent;
                        G.l0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18), tint, composer, 432, 0);
                    }
                    // p(false) closes the V(-789772449) group and p(true) closes the row node
                    // opened by Y. Reordering them would unbalance the two pairs.
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 4: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    QuickAction action = (QuickAction) data;
                    O2.i_2.e("action", action);
                    // Ordinal 0 gives the first label and ordinal 1 the second. Any further
                    // QuickAction value throws A2.d_2 instead of drawing.
                    int ordinal = action.ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new A2.d_2(0);
                        }
                        label = "\u5e2e\u6211\u8bf4";
                    } else {
                        label = "\u76f4\u63a5\u8bf4";
                    }
                    // Padded by 14 and 8, so it is tighter than the 8 and 10 of the keyboard label
                    // in kind 2.
                    V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifier, 14, 8);
                    D0.L_2 style = ((G.G2_2) composer.k(G.H2_2.a)).m;
                    I0.j_2 weight = I0.j_2.g;
                    G.A2_2.b(label, padded, compact ? c0.w_2.c : Colors.secondaryText, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0,
                            style, composer, 196656, 0, 65496);
                }
                return unit;
            }
            case 5: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    J.V0_2 state = (J.b0_2) data;
                    i0.f_2 icon;
                    // True selects the vector cached in VoiceHelpersKt.checkIcon; false selects
                    // AuthResultCodec.spareIcon. Each is built on first use and then reused by
                    // later calls and instances.
                    if ((Boolean) state.getValue()) {
                        icon = VoiceHelpersKt.checkIcon;
                        if (icon == null) {
                            // The vector is named "Rounded.Pause" with 24 by 24 sizes. Its path
                            // has two closed subpaths, each ended by e().
                            i0.e_2 builder = new i0.e_2("Rounded.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = i0.G_2.a;
                            c0.V_2 fill = new c0.V_2(c0.w_2.b);
                            J.n0_2 path = new J.n0_2(3);
                            path.l(8.0F, 19.0F);
                            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.j(10.0F, 7.0F);
                            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.n(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.r(10.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.e();
                            path.l(14.0F, 7.0F);
                            path.r(10.0F);
                            path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.n(2.0F, -0.9F, 2.0F, -2.0F);
                            path.j(18.0F, 7.0F);
                            path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.n(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.e();
                            i0.e_2.a(builder, path.a, 0, fill);
                            icon = builder.b();
                            // Stored in a static field, so the path above runs only while that
                            // field is still null.
                            VoiceHelpersKt.checkIcon = icon;
                        }
                    } else {
                        icon = AuthResultCodec.spareIcon;
                        if (icon == null) {
                            // Built as "Rounded.PlayArrow" from an explicit node list. The list is
                            // sized for 32 entries but gets eight, the last being i0.j_2.c.
                            i0.e_2 builder = new i0.e_2("Rounded.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = i0.G_2.a;
                            c0.V_2 fill = new c0.V_2(c0.w_2.b);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new i0.n_2(8.0F, 6.82F));
                            nodes.add(new i0.z_2(10.36F));
                            nodes.add(new i0.s_2(0.0F, 0.79F, 0.87F, 1.27F, 1.54F, 0.84F));
                            nodes.add(new i0.u_2(8.14F, -5.18F));
                            nodes.add(new i0.s_2(0.62F, -0.39F, 0.62F, -1.29F, 0.0F, -1.69F));
                            nodes.add(new i0.m_2(9.54F, 5.98F));
                            nodes.add(new i0.k_2(8.87F, 5.55F, 8.0F, 6.03F, 8.0F, 6.82F));
                            nodes.add(i0.j_2.c);
                            i0.e_2.a(builder, nodes, 0, fill);
                            icon = builder.b();
                            // Cast to app.icons.IconVector on storing, while the local stays typed
                            // as i0.f_2.
                            AuthResultCodec.spareIcon = (app.icons.IconVector) icon;
                        }
                    }
                    // Reads the state again rather than reusing the earlier check, so both reads
                    // must agree for icon and description to match.
                    String description = ((Boolean) state.getValue()).booleanValue() ? "\u6682\u505c\u5f55\u97f3"
                            : "\u64ad\u653e\u5f55\u97f3";
                    long tint;
                    // Compact takes field a of the value read through G.T_2.a. Otherwise field s
                    // is passed with 0.38F through c0.w_2.b.
                    if (compact) {
                        composer.V(-73724511);
                        tint = ((G.Q_2) composer.k(G.T_2.a)).a;
                        composer.p(false);
                    } else {
                        composer.V(-73653180);
                        tint = c0.w_2.b(0.38F, ((G.Q_2) composer.k(G.T_2.a)).s);
                        composer.p(false);
                    }
                    // Draws the icon with its description and no modifier.
                    G.l0_2.b(icon, description, null, tint, composer, 0, 4);
                }
                return unit;
            }
            default: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The outer column, padded by 14. It holds the title row and, below it, the
                    // description.
                    V.q_2 padded = androidx.compose.foundation.layout.b_2.g(modifier, 14);
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    J.m0_2 locals = composer.m();
                    V.q_2 materialized = V.a_2.c(composer, padded);
                    u0.k_2.i.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    J.d_2.U(composer, setMeasurePolicy, columnPolicy);
                    u0.h_2 setLocals = u0.j_2.e;
                    J.d_2.U(composer, setLocals, locals);
                    u0.h_2 setKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                        U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.U(composer, setModifier, materialized);
                    // The inner row fills the full width (1.0F) and centres vertically. It reuses
                    // the constructor and setters taken for the column.
                    V.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    V.h_2 centerVertically = V.b_2.n;
                    s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    J.m0_2 rowLocals = composer.m();
                    V.q_2 rowModifier = V.a_2.c(composer, fullWidth);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    J.d_2.U(composer, setLocals, rowLocals);
                    // Same conditional key-hash write as for the column, here using the row's own
                    // hash.
                    if (composer.O || !O2.i_2.a(composer.L(), rowKeyHash)) {
                        U0.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    J.d_2.U(composer, setModifier, rowModifier);
                    // Title and description both come from this option.
                    VoiceInputOrganizeLevelOption option = (VoiceInputOrganizeLevelOption) data;
                    String title = option.title;
                    J.W0_2 typography = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(typography)).h;
                    I0.j_2 weight = I0.j_2.e;
                    G.A2_2.b(title, s.e0_2.a(), 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                            65500);
                    composer.V(1363717928);
                    // A size-20 accent check icon follows the title only when compact is set; kind
                    // 3 uses 18 for the same icon.
                    if (compact) {
                        i0.f_2 icon = BridgeUtilKt.checkCircleIcon();
                        long tint = Colors.accent;
                        G.l0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 20), tint, composer, 432, 0);
                    }
                    // p(false) closes the V(1363717928) group and p(true) closes the row. This
                    // places the description below the row rather than beside the title.
                    composer.p(false);
                    composer.p(true);
                    // The description style is field l of the typography object returned by
                    // B.p_2.f, which also takes the modifier and 6.
                    D0.L_2 descriptionStyle = ((G.G2_2) B.p_2.f(modifier, 6, composer, composer, typography)).l;
                    long descriptionColor = ((G.Q_2) composer.k(G.T_2.a)).s;
                    G.A2_2.b(option.description, null, descriptionColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            descriptionStyle, composer, 0, 0, 65530);
                    // Closes the outer column; it must come after the description is drawn.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
