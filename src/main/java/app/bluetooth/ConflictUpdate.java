/*
 * Immutable value that pairs a syncable item with a local summary and an incoming summary. equals
 * compares all three fields, hashCode combines them, and toString prints them under the label
 * Update.
 */
package app.bluetooth;

import O2.i_2;
import app.memory.SyncableMemorySkillItem;

public final class ConflictUpdate {
    public final SyncableMemorySkillItem item;
    public final String localSummary;
    public final String incomingSummary;

    public ConflictUpdate(SyncableMemorySkillItem item, String localSummary, String incomingSummary) {
        i_2.e("localSummary", localSummary);
        i_2.e("incomingSummary", incomingSummary);
        this.item = item;
        this.localSummary = localSummary;
        this.incomingSummary = incomingSummary;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConflictUpdate)) {
            return false;
        }
        ConflictUpdate conflictUpdate = (ConflictUpdate) other;
        // Fields are compared in order: item, then localSummary, then incomingSummary.
        return i_2.a(this.item, conflictUpdate.item) && i_2.a(this.localSummary, conflictUpdate.localSummary) && i_2.a(this.incomingSummary, conflictUpdate.incomingSummary);
    }

    public final int hashCode() {
        // Starts from item's hash times 31, folds in localSummary through B.p_2.a, then adds
        // incomingSummary's hash. A null item or null summary therefore throws here.
        return this.incomingSummary.hashCode() + B.p_2.a(this.localSummary, this.item.hashCode() * 31, 31);
    }

    public final String toString() {
        // The printed label is Update, not the class name, so log output uses that prefix.
        StringBuilder sb = new StringBuilder("Update(item=");
        sb.append(this.item);
        sb.append(", localSummary=");
        sb.append(this.localSummary);
        sb.append(", incomingSummary=");
        return U0.a_2.l(sb, this.incomingSummary, ")");
    }
}
