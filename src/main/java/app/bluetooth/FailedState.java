/*
 * TransferState holding the TransferException that ended a transfer, with equality, hash and text
 * delegated to it.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements TransferState {
    public final TransferException error;

    public FailedState(TransferException transferException) {
        // Rejects a null error at construction, so hashCode and toString can rely on it being
        // present.
        Intrinsics.checkNotNullParameter(transferException, "error");
        this.error = transferException;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((FailedState) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
