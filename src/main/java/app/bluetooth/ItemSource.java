/*
 * Grouping adapter over a list of SyncableMemorySkillItem values that keys each item by its
 * entityType. The kind field is stored, but both of its branches behave identically in both
 * methods.
 */
package app.bluetooth;

import B2.Grouping;
import app.memory.SyncableMemorySkillItem;
import java.util.Iterator;
import java.util.List;

public final class ItemSource implements Grouping {
    public final int kind;
    public final List items;

    public ItemSource(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final String keyOf(Object item) {
        // Example: items with entityType memory.knowledge and skill.voice_assistant fall into two
        // groups, whatever the kind.
        switch (this.kind) {
            case 0:
                return ((SyncableMemorySkillItem) item).entityType;

            default:
                return ((SyncableMemorySkillItem) item).entityType;
        }
    }

    @Override
    public final Iterator sourceIterator() {
        // Each call returns a fresh iterator over the same list, so the grouping can be run more
        // than once.
        switch (this.kind) {
            case 0:
                return this.items.iterator();

            default:
                return this.items.iterator();
        }
    }
}
