/*
 * Bundles recent history records, usage statistics and usage detail into one immutable value with
 * field-by-field equality. Before storing them, the constructor hands each argument by name to
 * O2.i_2.e.
 */
package app.assistant2;

import java.util.List;
import app.history.TranscriptionUsageDetailSnapshot;
import app.history.TranscriptionUsageStats;

public final class AssistantHistorySnapshot {
    public final List recentRecords;
    public final TranscriptionUsageDetailSnapshot usageDetail;
    public final TranscriptionUsageStats usageStats;

    public AssistantHistorySnapshot(List list, TranscriptionUsageStats transcriptionUsageStats, TranscriptionUsageDetailSnapshot transcriptionUsageDetailSnapshot) {
        O2.i_2.e("recentRecords", list);
        O2.i_2.e("usageStats", transcriptionUsageStats);
        O2.i_2.e("usageDetail", transcriptionUsageDetailSnapshot);
        this.recentRecords = list;
        this.usageStats = transcriptionUsageStats;
        this.usageDetail = transcriptionUsageDetailSnapshot;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantHistorySnapshot)) {
            return false;
        }
        AssistantHistorySnapshot assistantHistorySnapshot = (AssistantHistorySnapshot) obj;
        return O2.i_2.a(this.recentRecords, assistantHistorySnapshot.recentRecords) && O2.i_2.a(this.usageStats, assistantHistorySnapshot.usageStats) && O2.i_2.a(this.usageDetail, assistantHistorySnapshot.usageDetail);
    }

    public int hashCode() {
        // Folds recentRecords, then usageStats, then usageDetail with multiplier 31. It calls
        // hashCode on each field directly, so all three must be non-null. Two snapshots whose
        // lists hold equal records in the same order hash alike.
        return this.usageDetail.hashCode() + ((this.usageStats.hashCode() + (this.recentRecords.hashCode() * 31)) * 31);
    }

    public String toString() {
        // The text form begins with AndroidAssistantHistorySnapshot rather than this class's name,
        // so searches in logs must use that prefix.
        return "AndroidAssistantHistorySnapshot(recentRecords=" + this.recentRecords + ", usageStats=" + this.usageStats + ", usageDetail=" + this.usageDetail + ")";
    }
}
