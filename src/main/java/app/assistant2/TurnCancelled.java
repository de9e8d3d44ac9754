/*
 * Outcome recording that a turn was cancelled, with the session as it stood at that point.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

public final class TurnCancelled implements TurnOutcome {
    public final String turnId;
    public final AssistantChatSession session;

    /**
     * Only turnId is checked. hashCode dereferences session, so session must be non-null too.
     */
    public TurnCancelled(String turnId, AssistantChatSession session) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        this.turnId = turnId;
        this.session = session;
    }

    @Override
    public AssistantChatSession getSession() {
        return this.session;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        return object instanceof TurnCancelled turnCancelled && Intrinsics.areEqual(this.turnId, turnCancelled.turnId) && Intrinsics.areEqual(this.session, turnCancelled.session);
    }

    @Override
    public int hashCode() {
        return (this.turnId.hashCode() * 31) + this.session.hashCode();
    }

    /**
     * Prints as Cancelled(...), not under the class name.
     */
    public String toString() {
        return "Cancelled(turnId=" + this.turnId + ", session=" + this.session + ")";
    }
}
