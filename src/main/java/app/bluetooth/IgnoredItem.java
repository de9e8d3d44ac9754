/*
 * Marks a SyncableMemorySkillItem as ignored; toString adds a fixed reason saying this device does
 * not support that data type.
 */
package app.bluetooth;

import app.memory.SyncableMemorySkillItem;

public final class IgnoredItem {

    public final SyncableMemorySkillItem item;

    public IgnoredItem(SyncableMemorySkillItem syncableMemorySkillItem) {
        this.item = syncableMemorySkillItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IgnoredItem) {
                return this.item.equals(
                        ((IgnoredItem) obj).item);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The reason is not a field, so only item feeds the hash: the item hash times 31 plus a
        // fixed constant.
        return this.item.hashCode() * 31 + 162193313;
    }

    @Override
    public final String toString() {
        return
                "Ignored(item=" + this.item + ", reason=此设备不支持该数据类型)";
    }
}
