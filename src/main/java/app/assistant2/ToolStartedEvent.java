/*
 * Assistant event marking the start of one tool call in a turn. It holds the turn id, the
 * tool-call id, the tool name and an optional title. The constructor requires the first three to
 * be non-null, while title may be null. Equality compares all four fields with null-aware checks.
 * The hash combines turn id, tool-call id and tool name with 31, then adds the title's hash, or 0
 * for a null title.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;

public final class ToolStartedEvent implements AssistantEvent {
    public final String turnId;
    public final String toolCallId;
    public final String toolName;
    public final String title;

    public ToolStartedEvent(String turnId, String toolCallId, String toolName, String title) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        Intrinsics.checkNotNullParameter(toolCallId, "toolCallId");
        Intrinsics.checkNotNullParameter(toolName, "toolName");
        this.turnId = turnId;
        this.toolCallId = toolCallId;
        this.toolName = toolName;
        // title is the only field left unchecked, so it is the only one that may be null.
        this.title = title;
    }

    @Override
    public final String turnId() {
        return this.turnId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolStartedEvent)) {
            return false;
        }
        ToolStartedEvent toolStartedEvent = (ToolStartedEvent) other;
        if (!Intrinsics.areEqual(this.turnId, toolStartedEvent.turnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolCallId, toolStartedEvent.toolCallId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolName, toolStartedEvent.toolName)) {
            return false;
        }
        // Two null titles count as equal.
        if (!Intrinsics.areEqual(this.title, toolStartedEvent.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The title's hash is added last without a further multiply by 31.
        return (this.title == null ? 0 : this.title.hashCode()) + JsonBuilder.hashCombine(this.toolName, JsonBuilder.hashCombine(this.toolCallId, this.turnId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return ComposeNodeHelper.appendTail(new StringBuilder("ToolStarted(turnId=").append(this.turnId).append(", toolCallId=").append(this.toolCallId)
                .append(", toolName=").append(this.toolName).append(", title="), this.title, ")");
    }
}
