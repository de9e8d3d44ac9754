/*
 * Immutable result of a finished turn: the reply as markdown, the ids of the provider and model
 * that produced it, and optional usage figures.
 */
package app.assistant2;

import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantChatTurnResult {
    public final String markdown;
    public final String providerId;
    public final String modelId;
    public final AssistantChatUsage usage;

    /**
     * Only providerId and modelId are null-checked. markdown is not checked here, but hashCode
     * dereferences it.
     */
    public AssistantChatTurnResult(String markdown, String providerId, String modelId, AssistantChatUsage assistantChatUsage) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        this.markdown = markdown;
        this.providerId = providerId;
        this.modelId = modelId;
        this.usage = assistantChatUsage;
    }

    /**
     * Compares all four fields null-safely, so a result with no usage equals another only if that
     * one also has none.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantChatTurnResult)) {
            return false;
        }
        AssistantChatTurnResult other = (AssistantChatTurnResult) obj;
        if (!Intrinsics.areEqual(this.markdown, other.markdown)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, other.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelId, other.modelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, other.usage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with markdown's hash times 31, then folds providerId and modelId through
        // hashCombine in that order.
        int iHashCode = JsonBuilder.hashCombine(this.modelId, JsonBuilder.hashCombine(this.providerId, this.markdown.hashCode() * 31, 31), 31);
        AssistantChatUsage assistantChatUsage = this.usage;
        // Absent usage adds 0, so results that differ only by a null usage can still share a hash
        // with one whose usage hashes to 0.
        return iHashCode + (assistantChatUsage == null ? 0 : assistantChatUsage.hashCode());
    }

    public String toString() {
        return "AssistantChatTurnResult(markdown=" + this.markdown + ", providerId=" + this.providerId + ", modelId=" + this.modelId + ", usage=" + this.usage + ")";
    }
}
