package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for AssistantChatCoordinator.executeTool, holding only the resume result and a
 * label.
 */
public final class ToolExecutionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssistantChatCoordinator coordinator;

    public ToolExecutionContinuation(AssistantChatCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    /**
     * Sets the label's sign bit and re-enters executeTool with a null argument, so it resumes
     * rather than starting over.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.executeTool(null, this);
    }
}
