/*
 * Suspension state for AssistantRunner.emitToolResultEvents. It holds the turn request, a tool
 * execution result, a two-argument function, the resume value and a state label.
 */
package app.assistant2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendRequestContinuation extends ContinuationImpl {
    public AssistantChatTurnRequest request;
    public AssistantChatToolExecutionResult response;
    public Function2 model;
    public Object value;
    public int continuationState;
    public final AssistantRunner owner;

    public SendRequestContinuation(AssistantRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resume value and sets the state's sign bit, then re-enters emitToolResultEvents
     * with null arguments so it resumes from these fields.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.emitToolResultEvents(null, null, null, null, this);
    }
}
