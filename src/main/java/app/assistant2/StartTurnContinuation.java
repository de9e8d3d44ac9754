/*
 * Suspension state for the manager's turn runner, holding the turn, a saved long, the resume
 * result and a label.
 */
package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartTurnContinuation extends ContinuationImpl {
    public ActiveTurn turn;
    public long savedLong;
    public Object result;
    public int label;
    public final AssistantTurnManager manager;

    public StartTurnContinuation(AssistantTurnManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    /**
     * Sets the label's sign bit and re-enters runAssistantTurn through the manager's accessor with
     * a null argument, so it resumes from these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AssistantTurnManager.access$runAssistantTurn(this.manager, null, this);
    }
}
