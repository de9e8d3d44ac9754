/*
 * Contract for turning an assistant chat tool call into a ParseResult; malformed JSON surfaces as
 * JSONException.
 */
package app.assistant2;

import org.json.JSONException;

public interface ActionParser {
    public static final ActionRegistry registry = ActionRegistry.instance;

    ParseResult parse(AssistantChatToolCall assistantChatToolCall) throws JSONException;
}
