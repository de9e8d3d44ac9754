/*
 * TransferState describing an offer: a map of entity counts and a total byte size, compared by
 * value over both.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class OfferingState implements TransferState {
    public final Map entityCounts;
    public final long totalBytes;

    /**
     * Takes totalBytes before entityCounts, the reverse of the field order; only entityCounts is
     * null-checked.
     */
    public OfferingState(long totalBytes, Map entityCounts) {
        Intrinsics.checkNotNullParameter(entityCounts, "entityCounts");
        this.entityCounts = entityCounts;
        this.totalBytes = totalBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OfferingState)) {
            return false;
        }
        OfferingState offeringState = (OfferingState) obj;
        // Map equality is by contents, so two offers built from different maps with the same
        // entries compare equal.
        return Intrinsics.areEqual(this.entityCounts, offeringState.entityCounts) && this.totalBytes == offeringState.totalBytes;
    }

    public final int hashCode() {
        // entityCounts' hash times 31 plus totalBytes' hash.
        return Long.hashCode(this.totalBytes) + (this.entityCounts.hashCode() * 31);
    }

    public final String toString() {
        return "Offering(entityCounts=" + this.entityCounts + ", totalBytes=" + this.totalBytes + ")";
    }
}
