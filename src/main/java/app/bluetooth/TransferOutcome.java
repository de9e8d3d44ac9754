/*
 * Result of a finished transfer: the number of bytes moved and the entityCounts map. Equality and
 * hashing cover both fields.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TransferOutcome {

    public final long transferredBytes;

    public final Map entityCounts;

    public TransferOutcome(long transferredBytes, Map entityCounts) {
        // entityCounts must be non-null; transferredBytes is stored without a range check.
        Intrinsics.checkNotNullParameter(entityCounts, "entityCounts");
        this.transferredBytes = transferredBytes;
        this.entityCounts = entityCounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferOutcome)) {
            return false;
        }
        TransferOutcome transferOutcome = (TransferOutcome) obj;
        return this.transferredBytes == transferOutcome.transferredBytes && Intrinsics.areEqual(
                this.entityCounts,
                transferOutcome.entityCounts
        );
    }

    @Override
    public final int hashCode() {
        long bytes = this.transferredBytes;
        // Folds the long into an int by XORing its high and low halves, matching Long.hashCode.
        // For 0x100000001 both halves are 1, so the fold is 0.
        return this.entityCounts.hashCode() + ((int) (bytes ^ (bytes >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        return "TransferOutcome(transferredBytes=" + this.transferredBytes + ", entityCounts=" + this.entityCounts + ")";
    }
}
