/*
 * Immutable snapshot of a chat session: its id, creation and last-update times in milliseconds,
 * its message list and an optional pending dangerous action. copy$default builds a successor that
 * keeps the id and creation time, always takes a new update time, and replaces the messages or
 * pending action only where its mask allows. Equality covers all five fields, so two snapshots
 * that differ only in update time are not equal.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class AssistantChatSession {
    public final String sessionId;
    public final long createdAtMs;
    public final long updatedAtMs;
    public final List messages;
    public final PendingDangerousAction pendingDangerousAction;

    public AssistantChatSession(String sessionId, long createdAtMs, long updatedAtMs, List messages, PendingDangerousAction pendingDangerousAction) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.sessionId = sessionId;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
        this.messages = messages;
        this.pendingDangerousAction = pendingDangerousAction;
    }

    // Bit 8 keeps the current messages, bit 16 keeps the current pending action.
    public static AssistantChatSession copy$default(AssistantChatSession copyVar, long j, ArrayList arrayList, PendingDangerousAction pendingDangerousAction, int i) {
        List messages = arrayList;
        if ((i & 8) != 0) {
            messages = copyVar.messages;
        }
        if ((i & 16) != 0) {
            pendingDangerousAction = copyVar.pendingDangerousAction;
        }
        String sessionId = copyVar.sessionId;
        // If bit 8 is clear and the passed list is null, this check throws before any session is
        // built.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messages, "messages");
        return new AssistantChatSession(sessionId, copyVar.createdAtMs, j, messages, pendingDangerousAction);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantChatSession)) {
            return false;
        }
        AssistantChatSession other = (AssistantChatSession) obj;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        if (this.createdAtMs != other.createdAtMs) {
            return false;
        }
        if (this.updatedAtMs != other.updatedAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, other.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingDangerousAction, other.pendingDangerousAction)) {
            return false;
        }
        return true;
    }

    /**
     * Folds sessionId, then createdAtMs, then updatedAtMs, then the message list through helper
     * calls with factor 31. It then adds the pending action's hash, or 0 when none is set.
     */
    public int hashCode() {
        int m = ComposeNodeHelper.hashLong(ComposeNodeHelper.hashLong(this.sessionId.hashCode() * 31, 31, this.createdAtMs), 31, this.updatedAtMs);
        List list = this.messages;
        return (this.pendingDangerousAction == null ? 0 : this.pendingDangerousAction.hashCode()) + ComposeNodeHelper.hashObject(list, m, 31);
    }

    public String toString() {
        return "AssistantChatSession(sessionId=" + this.sessionId + ", createdAtMs=" + this.createdAtMs + ", updatedAtMs=" + this.updatedAtMs + ", messages=" + this.messages + ", pendingDangerousAction=" + this.pendingDangerousAction + ")";
    }
}
