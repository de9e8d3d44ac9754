/*
 * Draws one of two list items, chosen by kind, for an assistant screen. Kind 0 treats items as a
 * PendingDangerousAction. It registers a CardShownLogger effect for the action's display, then
 * shows AppActions.SummaryCard with a MemoryActionRunner as its callback. Any other kind treats
 * items as a List and shows AppActions.ItemList with an ExternalImportAction as its toggle
 * callback. Both callbacks capture the same view model, turn manager, scope and seven mutable
 * states. Each is rebuilt only when the composer reports one of four of those captures as changed,
 * and each branch ends with the same s.b_2.b call built from the value 12.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import N2.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.assistant2.AssistantDangerousActionDisplay;
import app.assistant2.AssistantTurnManager;
import app.assistant2.PendingDangerousAction;

import java.util.List;

public final class LazyItemContent2 implements Function3 {
    public final int kind;
    /**
     * Its runtime type must match kind: a PendingDangerousAction for kind 0 and a List for any
     * other kind. A mismatch throws ClassCastException at the cast, not at construction.
     */
    public final Object items;
    public final J.b0_2 flagState;
    public final c3.c_2 scrollState;
    public final AssistantTurnManager themeState;
    public final AgentEventReducer viewModel;
    public final J.b0_2 state1;
    public final J.b0_2 state2;
    public final J.b0_2 state3;
    public final J.b0_2 state4;
    public final J.b0_2 state5;
    public final J.b0_2 state6;

    public LazyItemContent2(Object obj, J.b0_2 mutableState, c3.c_2 scope, AssistantTurnManager assistantTurnManager, AgentEventReducer agentEventReducer, J.b0_2 mutableState2, J.b0_2 mutableState3, J.b0_2 mutableState4, J.b0_2 mutableState5, J.b0_2 mutableState6, J.b0_2 mutableState7, int i) {
        this.kind = i;
        this.items = obj;
        this.flagState = mutableState;
        this.scrollState = scope;
        this.themeState = assistantTurnManager;
        this.viewModel = agentEventReducer;
        this.state1 = mutableState2;
        this.state2 = mutableState3;
        this.state3 = mutableState4;
        this.state4 = mutableState5;
        this.state5 = mutableState6;
        this.state6 = mutableState7;
    }

    @Override // N2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
                J.Composer composer = (J.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // With masked flags equal to 16 and composer.C() true, only composer.Q() runs and
                // neither the effect nor the card is set up on this pass.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    PendingDangerousAction pendingAction = (PendingDangerousAction) this.items;
                    AssistantDangerousActionDisplay assistantDangerousActionDisplay = pendingAction.display;
                    composer.V(5004770);
                    // The logger is rebuilt only when pendingAction changes. It is then passed to
                    // J.d_2.g keyed on the display.
                    boolean h = composer.h(pendingAction);
                    Object L2 = composer.L();
                    Object empty = J.l_2.a;
                    if (h || L2 == empty) {
                        L2 = new CardShownLogger(pendingAction, null);
                        composer.e0(L2);
                    }
                    Function2 effect = (Function2) L2;
                    composer.p(false);
                    J.d_2.g(composer, effect, assistantDangerousActionDisplay);
                    composer.V(-1224400529);
                    // The results are joined with non-short-circuit |, so composer.f and all three
                    // composer.h calls run on every pass. That keeps the sequence of calls on
                    // composer the same whatever an earlier check returns. Only flagState,
                    // scrollState, themeState and viewModel are checked, not state1 to state6.
                    boolean f = composer.f(this.flagState) | composer.h(this.scrollState) | composer.h(this.themeState) | composer.h(this.viewModel);
                    Object L3 = composer.L();
                    if (f || L3 == empty) {
                        // The runner gets all ten captures. Because state1 to state6 are not part
                        // of the check above, swapping one of them for a different state object
                        // without changing the checked four keeps the old runner.
                        L3 = new MemoryActionRunner(this.viewModel, this.themeState, this.state1, this.state2, this.state3, this.flagState, this.state4, this.state5, this.state6, this.scrollState);
                        composer.e0(L3);
                    }
                    Function0 onOpenSettings = (Function0) L3;
                    composer.p(false);
                    // The card is given the same display object that keys the effect above, so the
                    // logged card and the drawn card come from one pending action.
                    AppActions.SummaryCard(assistantDangerousActionDisplay, onOpenSettings, composer, 8);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.a_2 item2 = (androidx.compose.foundation.lazy.a_2) obj;
                J.Composer composer2 = (J.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    composer2.V(-1224400529);
                    // This check matches kind 0's exactly, so the import action and the memory
                    // runner are rebuilt under the same conditions.
                    boolean f2 = composer2.f(this.flagState) | composer2.h(this.scrollState) | composer2.h(this.themeState) | composer2.h(this.viewModel);
                    Object L4 = composer2.L();
                    if (f2 || L4 == J.l_2.a) {
                        // ExternalImportAction takes the same ten captures in the same order as
                        // MemoryActionRunner, but it is used as a one-argument callback.
                        L4 = new ExternalImportAction(this.viewModel, this.themeState, this.state1, this.state2, this.state3, this.flagState, this.state4, this.state5, this.state6, this.scrollState);
                        composer2.e0(L4);
                    }
                    composer2.p(false);
                    Function1 onToggle = (Function1) L4;
                    // The raw items object is cast here, so passing a non-List with a kind other
                    // than 0 fails on the first pass that draws this branch.
                    AppActions.ItemList((List) this.items, onToggle, composer2, 0);
                    s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
                }
                return Unit.INSTANCE;
        }
    }
}
