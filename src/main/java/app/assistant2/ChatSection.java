/*
 * Immutable titled group of options. The constructor requires both title and options to be
 * non-null. Sections compare and hash by content, title first and then options, with the hash
 * equal to title*31 + options.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChatSection {
    public final String title;
    public final List options;

    public ChatSection(String title, List options) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        this.title = title;
        // The list is stored by reference, so later changes made through the caller's list show up
        // in equals and hashCode.
        this.options = options;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSection)) {
            return false;
        }
        ChatSection chatSection = (ChatSection) other;
        if (!Intrinsics.areEqual(this.title, chatSection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, chatSection.options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.options.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "Section(title=" + this.title + ", options=" + this.options + ")";
    }
}
