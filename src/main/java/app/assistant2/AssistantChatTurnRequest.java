/*
 * Immutable request to run one turn. It bundles the turn id, the session snapshot the turn runs
 * against and the gate for dangerous actions. All three are null-checked.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantChatTurnRequest {
    public final String turnId;
    public final AssistantChatSession session;
    public final ConfirmationGate dangerousActionGate;

    public AssistantChatTurnRequest(String turnId, AssistantChatSession session, ConfirmationGate dangerousActionGate) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(dangerousActionGate, "dangerousActionGate");
        this.turnId = turnId;
        this.session = session;
        this.dangerousActionGate = dangerousActionGate;
    }

    public final AssistantChatSession getSession() {
        return this.session;
    }

    public final String getTurnId() {
        return this.turnId;
    }

    /**
     * Because session equality includes updatedAtMs and the messages, two requests with the same
     * turn id but different session snapshots are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantChatTurnRequest)) {
            return false;
        }
        AssistantChatTurnRequest other = (AssistantChatTurnRequest) obj;
        if (!Intrinsics.areEqual(this.turnId, other.turnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, other.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dangerousActionGate, other.dangerousActionGate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (turnId hash × 31 + session hash) × 31 + gate hash. For example, hashes 1, 2
        // and 3 give (31 + 2) × 31 + 3 = 1026.
        return this.dangerousActionGate.hashCode() + ((this.session.hashCode() + (this.turnId.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "AssistantChatTurnRequest(turnId=" + this.turnId + ", session=" + this.session + ", dangerousActionGate=" + this.dangerousActionGate + ")";
    }
}
