/*
 * Assistant event that carries only a turn id. Two instances are equal exactly when their turn ids
 * are equal, and the hash is the turn id's own hash, so such events can be matched by turn.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeHelper;

public final class ThinkingEvent implements AssistantEvent {
    public final String turnId;

    public ThinkingEvent(String turnId) {
        // The null check guarantees that equals, hashCode and toString can use turnId safely.
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        this.turnId = turnId;
    }

    @Override
    public final String turnId() {
        return this.turnId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThinkingEvent)) {
            return false;
        }
        ThinkingEvent thinkingEvent = (ThinkingEvent) other;
        if (!Intrinsics.areEqual(this.turnId, thinkingEvent.turnId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.turnId.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.appendTail(new StringBuilder("Thinking(turnId="), this.turnId, ")");
    }
}
