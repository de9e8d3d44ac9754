package app.assistant2;

/**
 * One message of the protocol transcript kept beside the visible chat: an assistant message with
 * tool calls (AssistantToolCalls) or a tool result (ToolResult).
 */
public interface AssistantChatProtocolMessage {
}
