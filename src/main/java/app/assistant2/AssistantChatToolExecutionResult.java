/*
 * Immutable result of running one tool: a success flag, non-null content and summary, and an
 * optional plan update.
 */
package app.assistant2;

import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantChatToolExecutionResult {
    public final boolean success;
    public final String content;
    public final String summary;
    public final AssistantChatPlanUpdate planUpdate;

    public AssistantChatToolExecutionResult(boolean success, String content, String summary, AssistantChatPlanUpdate assistantChatPlanUpdate) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.success = success;
        this.content = content;
        this.summary = summary;
        this.planUpdate = assistantChatPlanUpdate;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // A different object is equal only if it is of this type and all four fields match;
            // the plan update is compared null-safely.
            return (obj instanceof AssistantChatToolExecutionResult) && this.success == ((AssistantChatToolExecutionResult) obj).success && Intrinsics.areEqual(this.content, ((AssistantChatToolExecutionResult) obj).content) && Intrinsics.areEqual(this.summary, ((AssistantChatToolExecutionResult) obj).summary) && Intrinsics.areEqual(this.planUpdate, ((AssistantChatToolExecutionResult) obj).planUpdate);
        }
        return true;
    }

    public int hashCode() {
        // Seeds with Boolean.hashCode(success), which is 1231 for true and 1237 for false, times
        // 31; for true that is 38161. Content and summary are then folded in through hashCombine.
        int iHashCode = JsonBuilder.hashCombine(this.summary, JsonBuilder.hashCombine(this.content, Boolean.hashCode(this.success) * 31, 31), 31);
        AssistantChatPlanUpdate assistantChatPlanUpdate = this.planUpdate;
        // A missing plan update adds 0.
        return iHashCode + (assistantChatPlanUpdate == null ? 0 : assistantChatPlanUpdate.hashCode());
    }

    public String toString() {
        return "AssistantChatToolExecutionResult(success=" + this.success + ", content=" + this.content + ", summary=" + this.summary + ", planUpdate=" + this.planUpdate + ")";
    }
}
