package app.ui;

import android.content.Context;
import android.view.View;

import app.settings.health.SupportAgentRuntimeSnapshot;
import app.settings.health.SupportAgentStore;
import app.settings.health.SupportAgentSuggestions;

/**
 * The support agent list's quick questions (ModelSettingsAction kind 1, while they show): each
 * suggested question, a click asks it through StateUpdateLambda kind 3 (the keyboard hides, then
 * answerQuery with the busy, input, quick-question and message states).
 */
public final class SupportQuickQuestions implements N2.f_2 {
    public final J.b0_2 openState;
    public final J.b0_2 busyState;
    public final J.b0_2 inputState;
    public final J.b0_2 inputFocusState;
    public final J.b0_2 pendingState;
    public final J.b0_2 visibleState;
    public final J.b0_2 messagesState;
    public final SupportAgentStore store;
    public final SupportAgentRuntimeSnapshot snapshot;
    public final a0.g_2 focusManager;
    public final Context context;
    public final View view;
    public final c3.c_2 scope;
    public final v0.L0_2 keyboardController;

    public SupportQuickQuestions(J.b0_2 openState, J.b0_2 busyState, J.b0_2 inputState, J.b0_2 inputFocusState,
            J.b0_2 pendingState, J.b0_2 visibleState, J.b0_2 messagesState, SupportAgentStore store,
            SupportAgentRuntimeSnapshot snapshot, a0.g_2 focusManager, Context context, View view, c3.c_2 scope,
            v0.L0_2 keyboardController) {
        this.openState = openState;
        this.busyState = busyState;
        this.inputState = inputState;
        this.inputFocusState = inputFocusState;
        this.pendingState = pendingState;
        this.visibleState = visibleState;
        this.messagesState = messagesState;
        this.store = store;
        this.snapshot = snapshot;
        this.focusManager = focusManager;
        this.context = context;
        this.view = view;
        this.scope = scope;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object f(Object itemScope, Object composer, Object changed) {
        StateUpdateLambda ask = new StateUpdateLambda(inputState, inputFocusState, pendingState, busyState, inputState,
                visibleState, messagesState, store, snapshot, focusManager, context, view, scope, keyboardController);
        for (String question : SupportAgentSuggestions.SUGGESTED_QUESTIONS) {
            AppActions.button(question, () -> ask.i(question), composer);
        }
        return A2.o_2.a;
    }
}
