/*
 * Wraps a single syncable item. Equality and hash come entirely from that item, and toString
 * prints Unchanged(item=...).
 */
package app.bluetooth;

import app.memory.SyncableMemorySkillItem;
import O2.i_2;

public final class UnchangedItem {
    public final SyncableMemorySkillItem item;

    public UnchangedItem(SyncableMemorySkillItem item) {
        this.item = item;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnchangedItem)) {
            return false;
        }
        UnchangedItem unchangedItem = (UnchangedItem) other;
        return i_2.a(this.item, unchangedItem.item);
    }

    public final int hashCode() {
        // A null item makes this call throw.
        return this.item.hashCode();
    }

    public final String toString() {
        return "Unchanged(item=" + this.item + ")";
    }
}
