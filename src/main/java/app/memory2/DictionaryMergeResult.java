/*
 * Immutable merge outcome holding the resulting markdown, the added entries and whether anything
 * changed, compared and hashed over all three fields.
 */
package app.memory2;

import app.compose.ComposeNodeHelper;
import java.util.List;

public final class DictionaryMergeResult {
    /** The display texts of the entries the merge added. */
    public final List<String> addedEntries;
    public final boolean changed;
    public final String markdown;

    /**
     * addedEntries arrives as a raw List and goes into the List<String> field unchecked; equals
     * and hashCode dereference it, so it must be non-null.
     */
    public DictionaryMergeResult(String markdown, List addedEntries, boolean changed) {
        O2.i_2.e("markdown", markdown);
        this.markdown = markdown;
        this.addedEntries = addedEntries;
        this.changed = changed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryMergeResult)) {
            return false;
        }
        DictionaryMergeResult dictionaryMergeResult = (DictionaryMergeResult) obj;
        return O2.i_2.a(this.markdown, dictionaryMergeResult.markdown) && this.addedEntries.equals(dictionaryMergeResult.addedEntries) && this.changed == dictionaryMergeResult.changed;
    }

    public int hashCode() {
        // Multiplies by 31 before each next field: the markdown hash times 31 plus the list hash,
        // all times 31, plus 1231 or 1237 for the flag.
        return Boolean.hashCode(this.changed) + ((this.addedEntries.hashCode() + (this.markdown.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DictionaryMergeResult(markdown=");
        sb.append(this.markdown);
        sb.append(", addedEntries=");
        sb.append(this.addedEntries);
        sb.append(", changed=");
        return ComposeNodeHelper.finishBoolean(sb, this.changed, ")");
    }
}
