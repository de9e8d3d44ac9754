/*
 * Suspension state for AssistantChatCoordinator.queryVoiceHistory, holding a saved index, a saved
 * size, saved text, the resume result and a label.
 */
package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunToolsContinuation extends ContinuationImpl {
    public int savedIndex;
    public int savedSize;
    public String savedText;
    public Object result;
    public int label;
    public final AssistantChatCoordinator coordinator;

    public RunToolsContinuation(AssistantChatCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    /**
     * Sets the label's sign bit and re-enters queryVoiceHistory with a null argument, so it
     * continues from the saved fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.queryVoiceHistory(null, this);
    }
}
