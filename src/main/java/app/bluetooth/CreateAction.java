/*
 * Value holder that ties one SyncableMemorySkillItem to a Create outcome; two instances are equal
 * when their items are equal.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import app.memory.SyncableMemorySkillItem;

public final class CreateAction {

    public final SyncableMemorySkillItem item;

    public CreateAction(SyncableMemorySkillItem syncableMemorySkillItem) {
        this.item = syncableMemorySkillItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((CreateAction) obj).item);
    }

    @Override
    public final int hashCode() {
        // Dereferences item, so hashCode throws on an instance built with a null item, even though
        // equals accepts null through areEqual.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Create(item=" + this.item + ")";
    }
}
