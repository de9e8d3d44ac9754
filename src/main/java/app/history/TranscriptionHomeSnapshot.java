/*
 * Immutable pair of the recent records list and the usage stats, compared by value.
 */
package app.history;

import java.util.List;

public final class TranscriptionHomeSnapshot {
    public final List<TranscriptionRecord> recentRecords;
    public final TranscriptionUsageStats usageStats;

    public TranscriptionHomeSnapshot(List list, TranscriptionUsageStats transcriptionUsageStats) {
        this.recentRecords = list;
        this.usageStats = transcriptionUsageStats;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptionHomeSnapshot)) {
            return false;
        }
        TranscriptionHomeSnapshot transcriptionHomeSnapshot = (TranscriptionHomeSnapshot) obj;
        // Equality needs both the list contents and the stats to be equal, so two snapshots loaded
        // separately from the same data compare equal.
        return this.recentRecords.equals(transcriptionHomeSnapshot.recentRecords) && this.usageStats.equals(transcriptionHomeSnapshot.usageStats);
    }

    public final int hashCode() {
        // Combines the two fields in the same order that equals checks them.
        return this.usageStats.hashCode() + (this.recentRecords.hashCode() * 31);
    }

    public final String toString() {
        return "TranscriptionHomeSnapshot(recentRecords=" + this.recentRecords + ", usageStats=" + this.usageStats + ")";
    }
}
