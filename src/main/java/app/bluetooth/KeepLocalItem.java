/*
 * Marks a SyncableMemorySkillItem so the local copy is kept; toString appends a fixed reason
 * stating that the local copy is newer.
 */
package app.bluetooth;

import app.memory.SyncableMemorySkillItem;

public final class KeepLocalItem {

    public final SyncableMemorySkillItem item;

    public KeepLocalItem(SyncableMemorySkillItem syncableMemorySkillItem) {
        this.item = syncableMemorySkillItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeepLocalItem) {
                return this.item.equals(((KeepLocalItem) obj).item);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only item counts here: its hash times 31 minus a fixed constant. equals also compares
        // item alone, and a null item makes both throw.
        return this.item.hashCode() * 31 - 2124300511;
    }

    @Override
    public final String toString() {
        return "KeepLocal(item=" + this.item + ", reason=保留本机（本机更新）)";
    }
}
