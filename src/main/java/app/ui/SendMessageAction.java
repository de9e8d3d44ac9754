/*
 * Wraps the assistant send action as a no-argument callable. The constructor captures the mutable
 * states, the scope, the turn manager and the event reducer. a() reads the current input text and
 * forwards it, with all captured objects, to AppActions.submitFeedback.
 */
package app.ui;

import app.assistant2.AssistantTurnManager;

public final class SendMessageAction extends O2.g_2 implements N2.a_2 {
    public final J.b0_2 input;
    public final c3.c_2 scope;
    public final J.b0_2 sessions;
    public final J.b0_2 isSending;
    public final J.b0_2 history;
    public final J.b0_2 draft;
    public final J.b0_2 status;
    public final AssistantTurnManager client;
    public final AgentEventReducer eventSink;
    public final J.b0_2 result;

    /**
     * Parameters map to fields by position, not by name. mutableState to mutableState6 become
     * sessions, isSending, history, draft, status and result in turn. The reducer and turn manager
     * come first here but are passed near the end to submitFeedback.
     */
    public SendMessageAction(AgentEventReducer agentEventReducer, AssistantTurnManager assistantTurnManager, J.b0_2 input, J.b0_2 mutableState, J.b0_2 mutableState2, J.b0_2 mutableState3, J.b0_2 mutableState4, J.b0_2 mutableState5, J.b0_2 mutableState6, c3.c_2 applicationScope) {
        // The first argument 0 is the callable's arity, matching the no-argument a(), and "send"
        // is its name.
        super(0, O2.h_2.class, "send", "AssistantScreen$send(Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/assistant/AssistantChatClient;Lcn/britetix/android/assistant/AssistantChatEventSink;Landroidx/compose/runtime/MutableState;)V", 0);
        this.input = input;
        this.scope = applicationScope;
        this.sessions = mutableState;
        this.isSending = mutableState2;
        this.history = mutableState3;
        this.draft = mutableState4;
        this.status = mutableState5;
        this.client = assistantTurnManager;
        this.eventSink = agentEventReducer;
        this.result = mutableState6;
    }

    @Override
    public final Object a() {
        J.b0_2 input2 = this.input;
        // The text is read when a() runs, not at construction, so each send uses the latest input.
        // A non-String value would throw ClassCastException.
        String value = (String) input2.getValue();
        J.b0_2 mutableState7 = this.result;
        c3.c_2 applicationScope8 = this.scope;
        J.b0_2 mutableState4 = this.sessions;
        J.b0_2 mutableState5 = this.isSending;
        J.b0_2 mutableState6 = this.draft;
        J.b0_2 mutableState = this.status;
        AssistantTurnManager assistantTurnManager7 = this.client;
        // The argument order differs from the constructor's: scope first, then sessions,
        // isSending, history, input, draft, status, client, eventSink, result, and the text last.
        AppActions.submitFeedback(applicationScope8, mutableState4, mutableState5, this.history, input2, mutableState6, mutableState, assistantTurnManager7, this.eventSink, mutableState7, value);
        return A2.o_2.a;
    }
}
