/*
 * Records one merge outcome for a SyncableMemorySkillItem: the number of entries the merge added
 * and the resulting markdown text. Equality and hashing use all three fields.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import app.memory.SyncableMemorySkillItem;

public final class DictionaryMerge {

    public final SyncableMemorySkillItem item;

    /**
     * Not range-checked; any int, including zero or a negative value, is stored as given.
     */
    public final int addedCount;

    public final String mergedMarkdown;

    public DictionaryMerge(SyncableMemorySkillItem syncableMemorySkillItem, int addedCount, String mergedMarkdown) {
        // mergedMarkdown must be non-null; item is not checked here.
        Intrinsics.checkNotNullParameter(mergedMarkdown, "mergedMarkdown");
        this.item = syncableMemorySkillItem;
        this.addedCount = addedCount;
        this.mergedMarkdown = mergedMarkdown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryMerge)) {
            return false;
        }
        DictionaryMerge dictionaryMerge = (DictionaryMerge) obj;
        return Intrinsics.areEqual(this.item, dictionaryMerge.item) && this.addedCount == dictionaryMerge.addedCount && Intrinsics.areEqual(
                this.mergedMarkdown,
                dictionaryMerge.mergedMarkdown
        );
    }

    @Override
    public final int hashCode() {
        // Reads item.hashCode() directly, so a null item makes hashCode throw, although equals
        // still accepts it through areEqual.
        return this.mergedMarkdown.hashCode() + m.i_2.a(this.addedCount, this.item.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return
                "DictionaryMerge(item=" + this.item + ", addedCount=" + this.addedCount + ", mergedMarkdown=" + this.mergedMarkdown + ")";
    }
}
