/*
 * TransferState holding one TransferOutcome, with equality, hash and text all delegated to that
 * outcome.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class DoneState implements TransferState {
    public final TransferOutcome outcome;

    public DoneState(TransferOutcome transferOutcome) {
        this.outcome = transferOutcome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DoneState)) {
            return false;
        }
        return Intrinsics.areEqual(this.outcome, ((DoneState) obj).outcome);
    }

    public final int hashCode() {
        // Needs a non-null outcome, since the constructor does not check it.
        return this.outcome.hashCode();
    }

    public final String toString() {
        return "Done(outcome=" + this.outcome + ")";
    }
}
