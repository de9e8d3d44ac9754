/*
 * Immutable value holding an external markdown open request with added and removed lists,
 * compared, hashed and printed over all three.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PendingDictionaryImport {
    public final ExternalMarkdownOpenRequest request;
    public final ArrayList added;
    public final ArrayList removed;

    /**
     * Only request is null-checked; added and removed are dereferenced by equals and hashCode,
     * which therefore need them non-null.
     */
    public PendingDictionaryImport(ExternalMarkdownOpenRequest request, ArrayList added, ArrayList removed) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
        this.added = added;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDictionaryImport)) {
            return false;
        }
        PendingDictionaryImport it = (PendingDictionaryImport) other;
        if (!Intrinsics.areEqual(this.request, it.request)) {
            return false;
        }
        // ArrayList equality is element by element in order, so the same items in another order
        // make two imports unequal.
        if (!this.added.equals(it.added)) {
            return false;
        }
        if (!this.removed.equals(it.removed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as (request * 31 + added) * 31 + removed, so the order of the fields
        // matters.
        return this.removed.hashCode() + ((this.added.hashCode() + (this.request.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PendingDictionaryImport(request=" + this.request + ", added=" + this.added + ", removed=" + this.removed + ")";
    }
}
