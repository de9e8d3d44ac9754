/*
 * The reply to one tool call, linked to it by toolCallId, holding the content text and a synthetic
 * flag. The transcript's repairUnmatchedToolCalls sets that flag on the results it creates.
 */
package app.assistant2;

import O2.i_2;
import json.JsonBuilder;
import helpers.ComposeNodeHelper;

public final class ToolResult implements AssistantChatProtocolMessage {
    public final String content;
    public final boolean synthetic;
    public final String toolCallId;

    public ToolResult(String toolCallId, String content) {
        // Results built through this constructor are not synthetic.
        this(toolCallId, content, false);
    }

    public ToolResult(String toolCallId, String content, boolean synthetic) {
        i_2.e("toolCallId", toolCallId);
        i_2.e("content", content);
        this.toolCallId = toolCallId;
        this.content = content;
        this.synthetic = synthetic;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolResult)) {
            return false;
        }
        ToolResult toolResult = (ToolResult) obj;
        // Equality includes the synthetic flag, so a synthetic result never equals a non-synthetic
        // one with the same id and content.
        return i_2.a(this.toolCallId, toolResult.toolCallId) && i_2.a(this.content, toolResult.content) && this.synthetic == toolResult.synthetic;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.synthetic) + JsonBuilder.addStringHash(this.content, this.toolCallId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToolResult(toolCallId=");
        sb.append(this.toolCallId);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", synthetic=");
        return ComposeNodeHelper.appendBooleanAndBuild(sb, this.synthetic, ")");
    }
}
