/*
 * Result of merging dictionary markdown: the merged text plus the collections of added and removed
 * entries. equals compares mergedMarkdown first, then added, then removed, and hashCode combines
 * the same three fields.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DictionaryMergeResult {

    public final String mergedMarkdown;

    public final ArrayList added;

    /**
     * Declared as Object although the constructor only accepts a List, so callers reading it must
     * cast. equals and hashCode call it directly, so it must be non-null.
     */
    public final Object removed;

    public DictionaryMergeResult(String mergedMarkdown, ArrayList added, List removed) {
        Intrinsics.checkNotNullParameter(mergedMarkdown, "mergedMarkdown");
        this.mergedMarkdown = mergedMarkdown;
        this.added = added;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DictionaryMergeResult) {
                DictionaryMergeResult dictionaryMergeResult = (DictionaryMergeResult) obj;
                if (Intrinsics.areEqual(
                        this.mergedMarkdown,
                        dictionaryMergeResult.mergedMarkdown
                )) {
                    if (this.added.equals(dictionaryMergeResult.added)) {
                        return this.removed.equals(dictionaryMergeResult.removed);
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds mergedMarkdown, then added, then removed, multiplying by 31 at each step; a null
        // added or removed list makes this throw.
        return this.removed.hashCode() + ((this.added.hashCode() + (this.mergedMarkdown.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return
                "DictionaryMergeResult(mergedMarkdown=" + this.mergedMarkdown + ", added=" + this.added + ", removed=" + this.removed + ")";
    }
}
