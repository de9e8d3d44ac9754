/*
 * Immutable value that pairs a syncable item with a local content string and an incoming content
 * string. equals compares all three fields, hashCode combines them, and toString prints them under
 * the label UserMemoryConflict.
 */
package app.bluetooth;

import O2.i_2;
import app.memory.SyncableMemorySkillItem;

public final class MemoryConflict {
    public final SyncableMemorySkillItem item;
    public final String localContent;
    public final String incomingContent;

    public MemoryConflict(SyncableMemorySkillItem item, String localContent, String incomingContent) {
        i_2.e("localContent", localContent);
        i_2.e("incomingContent", incomingContent);
        this.item = item;
        this.localContent = localContent;
        this.incomingContent = incomingContent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryConflict)) {
            return false;
        }
        MemoryConflict memoryConflict = (MemoryConflict) other;
        // Fields are compared in order: item, then localContent, then incomingContent.
        return i_2.a(this.item, memoryConflict.item) && i_2.a(this.localContent, memoryConflict.localContent) && i_2.a(this.incomingContent, memoryConflict.incomingContent);
    }

    public final int hashCode() {
        // Starts from item's hash times 31, folds in localContent through B.p_2.a, then adds
        // incomingContent's hash. A null item or null content therefore throws here.
        return this.incomingContent.hashCode() + B.p_2.a(this.localContent, this.item.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserMemoryConflict(item=");
        sb.append(this.item);
        sb.append(", localContent=");
        sb.append(this.localContent);
        sb.append(", incomingContent=");
        return U0.a_2.l(sb, this.incomingContent, ")");
    }
}
