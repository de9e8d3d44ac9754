/*
 * Renders an onboarding screen in two layers selected by kind: any kind other than 0 draws a
 * full-size surface whose content is a kind-0 copy of this object, and kind 0 emits a padded
 * layout node showing either the login section or the input-mode content. Both layers call
 * composer.Q() instead of drawing when the low two bits of the flags equal 2 and composer.C() is
 * true. Captured callbacks and flags are passed through unchanged.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.inputmode.BallType;
import app.memory.AssistantUtilsKt;

public final class ScreenContent implements N2.e_2 {
    public final N2.c_2 $content;
    public final boolean $enableSend;
    public final boolean $enableVoice;
    public final N2.a_2 $onAction;
    public final N2.a_2 $onBack2;
    public final N2.a_2 $onCancelEdit;
    public final N2.a_2 $onClear;
    public final N2.a_2 $onLogin;
    public final N2.a_2 $onSelectAll;
    public final N2.a_2 $onSend;
    public final N2.a_2 $onSignup;
    public final BallType $resolved;
    public final OnboardingStage $screen;
    public final OnboardingStep $state;
    public final boolean $visible;
    /**
     * loading is only forwarded to InputModeContent; kind alone picks the branch in h.
     */
    public final boolean loading;
    public final int kind;

    public ScreenContent(int kind, OnboardingStage screen, OnboardingStep state, N2.a_2 onLogin, N2.a_2 onSignup, N2.a_2 onBack2, N2.a_2 onAction, N2.a_2 onSend, N2.a_2 onClear, N2.a_2 onSelectAll, N2.a_2 onCancelEdit, N2.c_2 content, BallType resolved, boolean loading, boolean enableSend, boolean enableVoice, boolean visible) {
        this.kind = kind;
        this.$screen = screen;
        this.$onLogin = onLogin;
        this.$onSignup = onSignup;
        this.$onBack2 = onBack2;
        this.$state = state;
        this.$resolved = resolved;
        this.loading = loading;
        this.$enableSend = enableSend;
        this.$enableVoice = enableVoice;
        this.$visible = visible;
        this.$content = content;
        this.$onAction = onAction;
        this.$onSend = onSend;
        this.$onClear = onClear;
        this.$onSelectAll = onSelectAll;
        this.$onCancelEdit = onCancelEdit;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                // Flags 2 with composer.C() true skip; flags 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    // The fill-size modifier gets bottom safe padding from applyBottomSafePadding
                    // and then goes through b_2.i with 20.
                    V.q_2 modifier = androidx.compose.foundation.layout.b_2.i(BottomInsets.applyBottomSafePadding(s.b_2.j(androidx.compose.foundation.layout.c_2.c), 0.0f, 0.0f, composer, 3), 20, 0.0f, 2);
                    s.t_2 measurePolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int compositeKeyHash = composer.P;
                    J.m0_2 compositionContext = composer.m();
                    V.q_2 modifier2 = V.a_2.c(composer, modifier);
                    u0.i_2 factory = u0.j_2.b;
                    // Node setup starts with composer.Y(); when composer.O is true the node is
                    // built from factory, otherwise composer.h0() is called, and composer.p(true)
                    // after the content ends this sequence.
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    // Measure policy, composition context and modifier are written with J.d_2.U
                    // under the u0.j_2 keys f, e and d.
                    J.d_2.U(composer, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer, u0.j_2.e, compositionContext);
                    u0.h_2 init = u0.j_2.g;
                    // The key hash goes through U0.a_2.q only when composer.O is true or O2.i_2.a
                    // returns false for composer.L() and compositeKeyHash.
                    if (composer.O || !O2.i_2.a(composer.L(), compositeKeyHash)) {
                        U0.a_2.q(compositeKeyHash, composer, compositeKeyHash, init);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifier2);
                    // Login shows the about-me section with both sign-in callbacks; every other
                    // stage shows the input content, each branch between composer.V with its own
                    // key and composer.p(false).
                    if (this.$screen == OnboardingStage.Login) {
                        composer.V(-221812637);
                        AppActions.showAboutMeSection(this.$onLogin, this.$onSignup, 2, composer, 3456);
                        composer.p(false);
                    } else {
                        composer.V(-221484161);
                        N2.a_2 function0 = this.$onBack2;
                        // $onBack2 is used twice: as the back-press handler and as an argument of
                        // InputModeContent.
                        AssistantUtilsKt.OnBackPressHandler(false, function0, composer, 0, 1);
                        AppActions.InputModeContent(this.$state, this.$resolved, this.loading, this.$enableSend, this.$enableVoice, this.$visible, this.$content, this.$onAction, function0, this.$onSend, this.$onClear, this.$onSelectAll, this.$onCancelEdit, composer, 0);
                        composer.p(false);
                    }
                    composer.p(true);
                    return A2.o_2.a;
                }
                composer.Q();
                return A2.o_2.a;
            default:
                J.p_2 composer2 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    // The content is a new ScreenContent with kind 0 and the same captured values,
                    // so this branch supplies the surface and the kind-0 branch the layout.
                    G.r2_2.a(fill, null, ((G.Q_2) composer2.k(G.T_2.a)).n, 0L, 0.0f, 0.0f, null, R.f_2.b(624204262, new ScreenContent(0, this.$screen, this.$state, this.$onLogin, this.$onSignup, this.$onBack2, this.$onAction, this.$onSend, this.$onClear, this.$onSelectAll, this.$onCancelEdit, this.$content, this.$resolved, this.loading, this.$enableSend, this.$enableVoice, this.$visible), composer2), composer2, 12582918, 122);
                    return A2.o_2.a;
                }
                composer2.Q();
                return A2.o_2.a;
        }
    }
}
