/*
 * One assistant message carrying optional text content and a list of tool calls. The transcript
 * reads the calls from it and pairs them by id with ToolResult messages.
 */
package app.assistant2;

import O2.i_2;

import java.util.List;

public final class AssistantToolCalls implements AssistantChatProtocolMessage {
    public final List calls;
    public final String content;

    public AssistantToolCalls(String str, List list) {
        i_2.e("calls", list);
        this.content = str;
        this.calls = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantToolCalls)) {
            return false;
        }
        AssistantToolCalls assistantToolCalls = (AssistantToolCalls) obj;
        return i_2.a(this.content, assistantToolCalls.content) && i_2.a(this.calls, assistantToolCalls.calls);
    }

    public final int hashCode() {
        String str = this.content;
        // Null content counts as 0, so a batch without content hashes to 0 * 31 + calls hash,
        // which is simply the calls' hash.
        return this.calls.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantToolCalls(content=");
        sb.append(this.content);
        sb.append(", calls=");
        sb.append(this.calls);
        sb.append(")");
        return sb.toString();
    }
}
