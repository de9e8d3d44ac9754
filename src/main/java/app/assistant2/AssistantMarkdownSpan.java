/*
 * Value object for one run of text and whether it is bold, compared and hashed on both fields.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;

public final class AssistantMarkdownSpan {
    public final boolean bold;
    public final String text;

    public AssistantMarkdownSpan(String text, boolean bold) {
        this.text = text;
        this.bold = bold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AssistantMarkdownSpan) && this.text.equals(((AssistantMarkdownSpan) obj).text) && this.bold == ((AssistantMarkdownSpan) obj).bold;
    }

    @Override
    public final int hashCode() {
        // Example: text "a" (hash 97) with bold true gives 1231 + 97*31 = 4238; with bold false
        // the result is 4244.
        return Boolean.hashCode(this.bold) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendBooleanAndClose(new StringBuilder("AssistantMarkdownSpan(text=").append(this.text).append(", bold="), this.bold, ")");
    }
}
