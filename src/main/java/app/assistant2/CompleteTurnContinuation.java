/*
 * Suspension state for AssistantTurnManager.completeTurn, holding the turn, a saved value, the
 * resume result and a label.
 */
package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompleteTurnContinuation extends ContinuationImpl {
    public Object savedValue;
    public ActiveTurn turn;
    public Object result;
    public int label;
    public final AssistantTurnManager manager;

    public CompleteTurnContinuation(AssistantTurnManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    /**
     * Sets the label's sign bit and re-enters completeTurn with null arguments, so the call
     * resumes from the fields here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.completeTurn(null, null, null, this);
    }
}
