/*
 * Outcome of a turn that finished normally. It carries the turn id, the resulting session and the
 * assistant's reply message.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

public final class TurnCompleted implements TurnOutcome {
    public final String turnId;
    public final AssistantChatSession session;
    public final ChatMessage assistantMessage;

    /**
     * Only turnId is checked. hashCode calls hashCode on session and assistantMessage, so both
     * must be non-null.
     */
    public TurnCompleted(String turnId, AssistantChatSession session, ChatMessage assistantMessage) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        this.turnId = turnId;
        this.session = session;
        this.assistantMessage = assistantMessage;
    }

    @Override
    public AssistantChatSession getSession() {
        return this.session;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        return object instanceof TurnCompleted turnCompleted && Intrinsics.areEqual(this.turnId, turnCompleted.turnId) && Intrinsics.areEqual(this.session, turnCompleted.session) && Intrinsics.areEqual(this.assistantMessage, turnCompleted.assistantMessage);
    }

    @Override
    public int hashCode() {
        // Computes (turnId hash × 31 + session hash) × 31 + message hash. Since the session hash
        // covers its messages and timestamps, equal ids alone do not give equal outcomes.
        return (((this.turnId.hashCode() * 31) + this.session.hashCode()) * 31) + this.assistantMessage.hashCode();
    }

    public String toString() {
        return "Completed(turnId=" + this.turnId + ", session=" + this.session + ", assistantMessage=" + this.assistantMessage + ")";
    }
}
