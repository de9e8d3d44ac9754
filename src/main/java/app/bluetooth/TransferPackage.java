/*
 * Envelope for a transfer: a format version, an export time in milliseconds, the sender's origin
 * and the MemorySkillSyncSnapshot being carried. equals compares the version first, then time,
 * origin and snapshot, and hashCode draws on the same four fields.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import app.memory.MemorySkillSyncSnapshot;

public final class TransferPackage {

    /**
     * Stored as given; nothing here checks it against a supported range.
     */
    public final int formatVersion;

    public final long exportedAtMs;

    public final TransferPackageOrigin origin;

    public final MemorySkillSyncSnapshot snapshot;

    public TransferPackage(int formatVersion, long exportedAtMs, TransferPackageOrigin origin, MemorySkillSyncSnapshot snapshot) {
        this.formatVersion = formatVersion;
        this.exportedAtMs = exportedAtMs;
        this.origin = origin;
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferPackage)) {
            return false;
        }
        TransferPackage transferPackage = (TransferPackage) obj;
        if (this.formatVersion != transferPackage.formatVersion) {
            return false;
        }
        return this.exportedAtMs == transferPackage.exportedAtMs && Intrinsics.areEqual(this.origin, transferPackage.origin) && Intrinsics.areEqual(this.snapshot, transferPackage.snapshot);
    }

    @Override
    public final int hashCode() {
        // Dereferences snapshot and origin directly, so both must be non-null for hashing, even
        // though equals tolerates null through areEqual.
        return this.snapshot.hashCode() + ((this.origin.hashCode() + U0.a_2.b(Integer.hashCode(this.formatVersion) * 31, 31, this.exportedAtMs)) * 31);
    }

    @Override
    public final String toString() {
        return
                "TransferPackage(formatVersion=" + this.formatVersion + ", exportedAtMs=" + this.exportedAtMs + ", origin=" + this.origin + ", snapshot=" + this.snapshot + ")";
    }
}
