/*
 * Builds one lazy-list item that shows the trial gift banners on a provider settings screen. f
 * reads the trial gift status and the enabled flag from their state holders. It remembers a
 * MemoryActionRunner built from the session, settings, scope, both callbacks and the state
 * holders. It then passes the status, the flag, the fixed enabled value and that runner to
 * AppActions.TrialGiftBanners. A spacing value of 24 is applied through the modifier before the
 * banners and again as a trailing spacer after them.
 */
package app.ui;

import android.content.Context;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;
import app.account.TrialGiftStatus;

public final class ProviderAsrItem implements N2.f_2 {
    public final AccountSessionSnapshot sessionManager;
    public final N2.a_2 onCommit;
    public final X2.v_2 scope;
    public final SessionManager settings;
    public final J.b0_2 providerState;
    public final Context context;
    public final N2.a_2 onClick;
    public final J.b0_2 authModeState;
    public final J.b0_2 tokenState;
    public final boolean enabled;
    public final J.b0_2 enabledState;

    public ProviderAsrItem(boolean z, J.b0_2 mutableState,
            AccountSessionSnapshot sessionManager, N2.a_2 function0, X2.v_2 coroutineScope,
            SessionManager preferenceStore, J.b0_2 mutableState2, Context context,
            N2.a_2 function02, J.b0_2 mutableState3, J.b0_2 mutableState4) {
        this.enabled = z;
        this.enabledState = mutableState;
        this.sessionManager = sessionManager;
        this.onCommit = function0;
        this.scope = coroutineScope;
        this.settings = preferenceStore;
        this.providerState = mutableState2;
        this.context = context;
        this.onClick = function02;
        this.authModeState = mutableState3;
        this.tokenState = mutableState4;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        J.p_2 composer = (J.p_2) obj2;
        int i = ((Number) obj3).intValue();
        O2.i_2.e("$this$item", itemScope);
        // Flags masked with 17 equal 16 only when bit 4 is set and bit 0 is clear, as in 16 or 18.
        // If composer.C() also returns true, the method calls composer.Q() and returns without
        // building anything.
        if ((i & 17) == 16 && composer.C()) {
            composer.Q();
            return A2.o_2.a;
        }
        V.n_2 modifierCompanion = V.n_2.a;
        composer.V(1849434622);
        Object drawBlock = composer.L();
        J.V_2 empty = J.l_2.a;
        // SkillItemMapper(22), a draw block that does nothing, takes no inputs from this item, so it is built only while the slot is
        // still empty and is reused on every later pass.
        if (drawBlock == empty) {
            drawBlock = new SkillItemMapper(22);
            composer.e0(drawBlock);
        }
        N2.c_2 drawFunction = (N2.c_2) drawBlock;
        composer.p(false);
        V.q_2 drawModifier = androidx.compose.ui.draw.a_2.a(modifierCompanion, drawFunction);
        float spacing = 24;
        V.q_2 modifier2M = androidx.compose.foundation.layout.b_2.k(drawModifier, 0.0f, spacing, 0.0f, 0.0f, 13);
        s0.F_2 measurePolicyE = s.n_2.e(V.b_2.a, false);
        // composer.P is read before the node is set up. Later it is compared with composer.L(),
        // and it is written through U0.a_2.q with setCompositeKeyHash when the two differ or
        // composer.O is true.
        int i3 = composer.P;
        J.m0_2 compositionLocalMap = composer.m();
        V.q_2 materializedModifier = V.a_2.c(composer, modifier2M);
        u0.k_2.i.getClass();
        u0.i_2 factory = u0.j_2.b;
        composer.Y();
        // composer.O decides between composer.l(factory) and composer.h0(). The four J.d_2.U calls
        // that follow apply, in this order, the measure policy, the composition locals, the key
        // hash and the materialized modifier.
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.h0();
        }
        J.d_2.U(composer, u0.j_2.f, measurePolicyE);
        J.d_2.U(composer, u0.j_2.e, compositionLocalMap);
        u0.h_2 setCompositeKeyHash = u0.j_2.g;
        if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(i3))) {
            U0.a_2.q(i3, composer, i3, setCompositeKeyHash);
        }
        J.d_2.U(composer, u0.j_2.d, materializedModifier);
        J.b0_2 providerState = this.providerState;
        TrialGiftStatus trialGiftStatus = (TrialGiftStatus) providerState.getValue();
        J.b0_2 enabledState = this.enabledState;
        // Both values are read again on each pass, so the banner call below always gets the status
        // and flag current when f runs.
        boolean zBooleanValue = (Boolean) enabledState.getValue();
        composer.V(-1224400529);
        // The remembered callback is rebuilt when any of its captured inputs change.
        boolean z2 = composer.f(enabledState) | composer.h(this.sessionManager) | composer.f(this.onCommit)
                | composer.h(this.scope) | composer.h(this.settings) | composer.f(providerState)
                | composer.h(this.context) | composer.f(this.onClick) | composer.f(this.authModeState);
        Object objL = composer.L();
        if (z2 || objL == empty) {
            MemoryActionRunner runner = new MemoryActionRunner(this.sessionManager, this.onCommit, this.scope,
                    enabledState, this.settings, this.onClick, providerState, this.context, this.authModeState,
                    this.tokenState);
            composer.e0(runner);
            objL = runner;
        }
        N2.a_2 onAction = (N2.a_2) objL;
        composer.p(false);
        AppActions.TrialGiftBanners(trialGiftStatus, zBooleanValue, this.enabled, onAction, composer, 0);
        // composer.p(true) is paired with the single composer.Y() above and runs after the
        // banners, so the trailing spacer is emitted after that call.
        composer.p(true);
        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing));
        return A2.o_2.a;
    }
}
