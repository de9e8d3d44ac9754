/*
 * Outcome of a turn that ended in error, holding the turn id, the session and the error.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

public final class TurnFailed implements TurnOutcome {
    public final String turnId;
    public final AssistantChatSession session;
    public final AssistantChatError error;

    /**
     * Only turnId is null-checked. hashCode dereferences session and error, so both must be
     * non-null.
     */
    public TurnFailed(String turnId, AssistantChatSession session, AssistantChatError error) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        this.turnId = turnId;
        this.session = session;
        this.error = error;
    }

    @Override
    public AssistantChatSession getSession() {
        return this.session;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        return object instanceof TurnFailed turnFailed && Intrinsics.areEqual(this.turnId, turnFailed.turnId) && Intrinsics.areEqual(this.session, turnFailed.session) && Intrinsics.areEqual(this.error, turnFailed.error);
    }

    @Override
    public int hashCode() {
        // Computes (turnId hash × 31 + session hash) × 31 + error hash.
        return (((this.turnId.hashCode() * 31) + this.session.hashCode()) * 31) + this.error.hashCode();
    }

    /**
     * Prints as Failed(...), not under the class name.
     */
    public String toString() {
        return "Failed(turnId=" + this.turnId + ", session=" + this.session + ", error=" + this.error + ")";
    }
}
