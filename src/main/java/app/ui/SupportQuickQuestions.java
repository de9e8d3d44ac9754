package app.ui;

import android.content.Context;
import android.view.View;

import app.settings.health.SupportAgentRuntimeSnapshot;
import app.settings.health.SupportAgentStore;
import app.settings.health.SupportAgentSuggestions;

/**
 * The support chat's quick questions (ModelSettingsAction kind 1 adds this item while its state holds
 * true): each suggested question is a button that asks it (StateUpdateLambda's question branch: the
 * keyboard goes away, then AppActions.answerQuery).
 */
public final class SupportQuickQuestions implements N2.f_2 {
    public final StateUpdateLambda ask;

    public SupportQuickQuestions(J.b0_2 openState, J.b0_2 busyState, J.b0_2 inputState, J.b0_2 inputFocusState,
            J.b0_2 pendingState, J.b0_2 statusState, J.b0_2 messagesState, SupportAgentStore store,
            SupportAgentRuntimeSnapshot snapshot, a0.g_2 focusManager, Context context, View view, c3.c_2 scope,
            v0.L0_2 keyboardController) {
        this.ask = new StateUpdateLambda(openState, inputFocusState, pendingState, busyState, inputState, statusState,
                messagesState, store, snapshot, focusManager, context, view, scope, keyboardController);
    }

    @Override
    public final Object f(Object itemScope, Object composer, Object changed) {
        for (String question : SupportAgentSuggestions.SUGGESTED_QUESTIONS) {
            N2.a_2 onClick = () -> ask.i(question);
            G.w0.h(onClick, null, true, null, null, null, (N2.e_2) (c, ch) -> {
                G.A2_2.b(question, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (J.p_2) c, 0, 0, 131070);
                return A2.o_2.a;
            }, composer, 0, 0);
        }
        return A2.o_2.a;
    }
}
