/*
 * Edit anchor wrapping markdown text, shaped like Dictionary but a distinct type, so a Style never
 * equals a Dictionary with identical markdown.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Style implements EditAnchor {
    public final String markdown;

    public Style(String markdown) {
        // markdown must be non-null; an empty string is accepted.
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        this.markdown = markdown;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Style)) {
            return false;
        }
        return Intrinsics.areEqual(this.markdown, ((Style) obj).markdown);
    }

    public final int hashCode() {
        return this.markdown.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.wrapToString(new StringBuilder("Style(markdown="), this.markdown, ")");
    }
}
