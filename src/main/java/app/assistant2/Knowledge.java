/*
 * Edit anchor pointing at an existing custom memory document, a title for a new one, or both. Both
 * parts are optional and both take part in equality.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.memory.CustomMemoryDocument;

public final class Knowledge implements EditAnchor {
    public final CustomMemoryDocument existing;
    public final String newTitle;

    /**
     * Neither argument is checked, so either or both may be null.
     */
    public Knowledge(CustomMemoryDocument existing, String newTitle) {
        this.existing = existing;
        this.newTitle = newTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Knowledge)) {
            return false;
        }
        Knowledge knowledge = (Knowledge) obj;
        return Intrinsics.areEqual(this.existing, knowledge.existing) && Intrinsics.areEqual(this.newTitle, knowledge.newTitle);
    }

    public final int hashCode() {
        CustomMemoryDocument customMemoryDocument = this.existing;
        // Null parts hash as 0, so an anchor with both fields null hashes to 0. Otherwise the
        // result is existing's hash times 31 plus the title's hash.
        int hashCode = (customMemoryDocument == null ? 0 : customMemoryDocument.hashCode()) * 31;
        String title = this.newTitle;
        return hashCode + (title != null ? title.hashCode() : 0);
    }

    public final String toString() {
        return "Knowledge(existing=" + this.existing + ", newTitle=" + this.newTitle + ")";
    }
}
