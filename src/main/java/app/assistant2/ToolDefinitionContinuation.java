package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for AssistantRunner.executeTool, holding the tool call, its definition, saved
 * text, the resume result and a label.
 */
public final class ToolDefinitionContinuation extends ContinuationImpl {
    public AssistantChatToolCall toolCall;
    public AssistantChatToolDefinition toolDefinition;
    public String savedText;
    public Object result;
    public int label;
    public final AssistantRunner runner;

    public ToolDefinitionContinuation(AssistantRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = runner;
    }

    /**
     * Sets the label's sign bit and re-enters executeTool with null and false arguments, so the
     * call resumes from the saved fields instead.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.executeTool(null, null, null, null, false, this);
    }
}
