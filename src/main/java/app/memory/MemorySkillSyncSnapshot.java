/*
 * An immutable value that pairs a schema version with a list of sync items. equals, hashCode and
 * toString all cover both fields. Items are compared with List.equals, so element order matters.
 */
package app.memory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MemorySkillSyncSnapshot {
    public final int schemaVersion;
    public final List items;

    public MemorySkillSyncSnapshot(int i3, List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.schemaVersion = i3;
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemorySkillSyncSnapshot)) {
            return false;
        }
        MemorySkillSyncSnapshot memorySkillSyncSnapshot = (MemorySkillSyncSnapshot) obj;
        if (this.schemaVersion != memorySkillSyncSnapshot.schemaVersion) {
            return false;
        }
        return Intrinsics.areEqual(this.items, memorySkillSyncSnapshot.items);
    }

    public final int hashCode() {
        // For version 2 with an empty list (hash 1), this gives 2*31 + 1 = 63.
        return this.items.hashCode() + (Integer.hashCode(this.schemaVersion) * 31);
    }

    public final String toString() {
        return "MemorySkillSyncSnapshot(schemaVersion=" + this.schemaVersion + ", items=" + this.items + ")";
    }
}
