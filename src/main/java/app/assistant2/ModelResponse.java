package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.voiceinput.llm.ComposeTheme;

/**
 * Immutable model reply holding optional text content, the tool calls and optional usage.
 */
public final class ModelResponse {
    public final String content;
    public final ComposeTheme toolCalls;
    public final AssistantChatUsage usage;

    /**
     * Nothing is null-checked, but equals and hashCode call methods on toolCalls directly, so it
     * must be non-null.
     */
    public ModelResponse(String content, ComposeTheme toolCalls, AssistantChatUsage assistantChatUsage) {
        this.content = content;
        this.toolCalls = toolCalls;
        this.usage = assistantChatUsage;
    }

    public final AssistantChatUsage getUsage() {
        return this.usage;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ModelResponse) && Intrinsics.areEqual(this.content, ((ModelResponse) obj).content) && this.toolCalls.equals(((ModelResponse) obj).toolCalls) && Intrinsics.areEqual(this.usage, ((ModelResponse) obj).usage);
        }
        return true;
    }

    /**
     * Null content contributes 0. The combination is (content hash × 31 + toolCalls hash) × 31 +
     * usage hash, and a missing usage adds 0.
     */
    public int hashCode() {
        String str = this.content;
        int iHashCode = ((((str == null ? 0 : str.hashCode()) * 31) + this.toolCalls.hashCode()) * 31) + (this.usage != null ? this.usage.hashCode() : 0);
        return iHashCode;
    }

    public String toString() {
        return "ModelResponse(content=" + this.content + ", toolCalls=" + this.toolCalls + ", usage=" + this.usage + ")";
    }
}
