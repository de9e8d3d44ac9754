/*
 * Draws a screen for the given activity in one of two modes. Any kind other than 0 wraps a kind-0
 * instance for the same activity in ThemeKt.AppTheme; kind 0 sets up a full-size box node by hand,
 * draws a rounded card whose boolean argument comes from the activity's stateFlow, and registers a
 * second handler through Q1.M_2.a. Both handlers are cached per activity.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;

import theme.ThemeKt;

import cn.britetix.android.MicrophonePermissionRequestActivity;

public final class PermissionScreenContent implements N2.e_2 {
    public final int kind;

    public final MicrophonePermissionRequestActivity activity;

    public PermissionScreenContent(MicrophonePermissionRequestActivity microphonePermissionRequestActivity, int i) {
        this.kind = i;
        this.activity = microphonePermissionRequestActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                kotlin.Unit unit = A2.o_2.a;
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                V.n_2 modifierCompanion = V.n_2.a;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                s0.F_2 measurePolicy = s.n_2.e(V.b_2.a, false);
                // i is taken from composer.P before the node is opened and is compared with L
                // below to decide whether U0.a_2.q runs.
                int i = composer.P;
                J.m0_2 compositionContext = composer.m();
                V.q_2 modifier = V.a_2.c(composer, fillElement);
                u0.k_2.i.getClass();
                u0.i_2 composeNodeFactory = u0.j_2.b;
                composer.Y();
                // composer.l with the node factory runs when composer.O is true, otherwise h0 is
                // called; then measure policy, composition context and modifier are stored through
                // J.d_2.U.
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.h0();
                }
                J.d_2.U(composer, u0.j_2.f, measurePolicy);
                J.d_2.U(composer, u0.j_2.e, compositionContext);
                u0.h_2 composeNodeInit = u0.j_2.g;
                if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(i))) {
                    U0.a_2.q(i, composer, i, composeNodeInit);
                }
                J.d_2.U(composer, u0.j_2.d, modifier);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                // Read once per call: any DrawState other than Idle makes notIdle true, and that
                // flag is passed to DrawRoundedCard.
                boolean notIdle = this.activity.stateFlow.getValue() != DrawState.Idle;
                composer.V(5004770);
                boolean activityChanged = composer.h(this.activity);
                Object noticeDrawn = composer.L();
                // The onNoticeDrawn reference is rebuilt only when composer.h reports a different
                // activity or L returned J.l_2.a; otherwise the stored one is reused.
                if (activityChanged || noticeDrawn == J.l_2.a) {
                    noticeDrawn = new MainActionTask(0, this.activity, MicrophonePermissionRequestActivity.class, "onNoticeDrawn", "onNoticeDrawn()V", 0, 9);
                    composer.e0(noticeDrawn);
                }
                O2.g_2 kFunction = (O2.g_2) noticeDrawn;
                composer.p(false);
                // The card is aligned with V.b_2.b inside the box, given 16 and 8 through b_2.h,
                // and set to z-index 200 so it is drawn above its siblings in the box.
                HomeScreenKt.DrawRoundedCard(0, composer, (N2.a_2) kFunction, androidx.compose.foundation.layout.b_2.h(s.b_2.j(boxScope.a(modifierCompanion, V.b_2.b)), 16, 8).f(new ZIndexElement(200.0f)), notIdle);
                composer.V(5004770);
                boolean activityChanged2 = composer.h(this.activity);
                Object backAction = composer.L();
                if (activityChanged2 || backAction == J.l_2.a) {
                    backAction = new MicrophonePermissionExtras(this.activity, 2);
                    composer.e0(backAction);
                }
                composer.p(false);
                // Q1.M_2.a gets false and the cached MicrophonePermissionExtras of kind 2.
                Q1.M_2.a(false, (N2.a_2) backAction, composer, 0, 1);
                composer.p(true);
                return unit;
            default:
                J.p_2 composer3 = (J.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                kotlin.Unit unit2 = A2.o_2.a;
                if ((intValue2 & 3) == 2 && composer3.C()) {
                    composer3.Q();
                    return unit2;
                }
                // Passes the kind-0 instance through R.f_2.b with this composer, then to AppTheme.
                ThemeKt.AppTheme(R.f_2.b(617160728, new PermissionScreenContent(this.activity, 0), composer3), composer3, 6);
                return unit2;
        }
    }
}
