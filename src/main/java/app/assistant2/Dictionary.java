/*
 * Edit anchor carrying a block of markdown text. Two anchors are equal exactly when their markdown
 * strings are equal, and the hash is the markdown's own hash.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Dictionary implements EditAnchor {
    public final String markdown;

    public Dictionary(String markdown) {
        // markdown must be non-null; an empty string is accepted.
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        this.markdown = markdown;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dictionary)) {
            return false;
        }
        return Intrinsics.areEqual(this.markdown, ((Dictionary) obj).markdown);
    }

    public final int hashCode() {
        return this.markdown.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.wrapToString(new StringBuilder("Dictionary(markdown="), this.markdown, ")");
    }
}
