/*
 * Assistant event recording the end of one tool call within a turn: the turn and tool-call ids, a
 * success flag and a summary text. The constructor requires all three strings to be non-null.
 * Equality compares all four fields, and the hash folds turn id, tool-call id, success and summary
 * with multiplier 31.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;

public final class ToolFinishedEvent implements AssistantEvent {
    public final String turnId;
    public final String toolCallId;
    public final boolean success;
    public final String summary;

    /**
     * The parameters put summary before success, which is the reverse of the field order, so
     * positional callers must follow this signature.
     */
    public ToolFinishedEvent(String turnId, String toolCallId, String summary, boolean success) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        Intrinsics.checkNotNullParameter(toolCallId, "toolCallId");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.turnId = turnId;
        this.toolCallId = toolCallId;
        this.success = success;
        this.summary = summary;
    }

    @Override
    public final String turnId() {
        return this.turnId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToolFinishedEvent) {
                ToolFinishedEvent toolFinishedEvent = (ToolFinishedEvent) other;
                // All four fields must match. success is compared as a primitive, so a success and
                // a failure for the same call are unequal.
                if (Intrinsics.areEqual(this.turnId, toolFinishedEvent.turnId) && Intrinsics.areEqual(this.toolCallId, toolFinishedEvent.toolCallId) && this.success == toolFinishedEvent.success && Intrinsics.areEqual(this.summary, toolFinishedEvent.summary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.summary.hashCode() + ComposeNodeHelper.hashBoolean(JsonBuilder.hashCombine(this.toolCallId, this.turnId.hashCode() * 31, 31), 31, this.success);
    }

    public final String toString() {
        return ComposeNodeHelper.appendTail(new StringBuilder("ToolFinished(turnId=").append(this.turnId).append(", toolCallId=").append(this.toolCallId)
                .append(", success=").append(this.success).append(", summary="), this.summary, ")");
    }
}
