/*
 * Wraps the pending dangerous action that needs confirmation, and compares by that action.
 */
package app.assistant2;

import O2.i_2;

public final class ConfirmationRequired {
    public final PendingDangerousAction pending;

    public ConfirmationRequired(PendingDangerousAction pendingDangerousAction) {
        this.pending = pendingDangerousAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConfirmationRequired) && i_2.a(this.pending, ((ConfirmationRequired) obj).pending);
    }

    public final int hashCode() {
        // A null pending action makes hashCode throw NullPointerException.
        return this.pending.hashCode();
    }

    public final String toString() {
        return "ConfirmationRequired(pending=" + this.pending + ")";
    }
}
