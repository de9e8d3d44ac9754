/*
 * Suspension state for AssistantTurnManager.submitToolResult, holding the turn, a saved value, the
 * resume value and a label.
 */
package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitTurnContinuation extends ContinuationImpl {
    public ActiveTurn turn;
    public Object savedValue;
    public Object resumeValue;
    public int continuationLabel;
    public final AssistantTurnManager manager;

    public AwaitTurnContinuation(AssistantTurnManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    /**
     * Stores the resume value and sets the label's sign bit. submitToolResult is then re-entered
     * with a null argument and this object, so it reads its state from here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.manager.submitToolResult(null, this);
    }
}
