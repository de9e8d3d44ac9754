/*
 * Runs one tool call in suspending style; continuation receives the outcome.
 */
package app.assistant3;

import org.json.JSONException;

import continuations.Continuation;

public interface ToolExecutor {
    Object execute(VoiceAssistantToolCall call, Continuation continuation) throws JSONException;
}
