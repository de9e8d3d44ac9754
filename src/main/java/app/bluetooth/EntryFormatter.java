/*
 * Renders one attribute key of the captured entry as key=value. The planner makes one instance per
 * side to describe the preference settings that changed.
 */
package app.bluetooth;

import O2.i_2;
import app.memory.SyncableMemorySkillItem;

public final class EntryFormatter implements N2.c_2 {
    public final int variant;
    public final SyncableMemorySkillItem $currentEntry;

    public EntryFormatter(SyncableMemorySkillItem syncableMemorySkillItem, int variant) {
        this.variant = variant;
        this.$currentEntry = syncableMemorySkillItem;
    }

    @Override
    public final Object i(Object obj) {
        int variant = this.variant;
        String str = (String) obj;
        // Both variants produce the same text; a key the attributes map lacks is printed as
        // key=null.
        switch (variant) {
            case 0:
                i_2.e("it", str);
                return str + "=" + this.$currentEntry.attributes.get(str);
            default:
                i_2.e("it", str);
                return str + "=" + this.$currentEntry.attributes.get(str);
        }
    }
}
