/*
 * Assistant event opening a turn: the turn id paired with the user's ChatMessage that started it.
 * Both are required to be non-null. Equality compares both, using ChatMessage's field-by-field
 * equals, and the hash is turnId*31 plus the message's hash.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

public final class TurnStartedEvent implements AssistantEvent {
    public final String turnId;
    public final ChatMessage userMessage;

    public TurnStartedEvent(String turnId, ChatMessage userMessage) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        Intrinsics.checkNotNullParameter(userMessage, "userMessage");
        this.turnId = turnId;
        this.userMessage = userMessage;
    }

    @Override
    public final String turnId() {
        return this.turnId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TurnStartedEvent)) {
            return false;
        }
        TurnStartedEvent turnStartedEvent = (TurnStartedEvent) other;
        if (!Intrinsics.areEqual(this.turnId, turnStartedEvent.turnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userMessage, turnStartedEvent.userMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.userMessage.hashCode() + (this.turnId.hashCode() * 31);
    }

    public final String toString() {
        // Embeds the message's own toString, so the output lists every field of the message.
        return "TurnStarted(turnId=" + this.turnId + ", userMessage=" + this.userMessage + ")";
    }
}
