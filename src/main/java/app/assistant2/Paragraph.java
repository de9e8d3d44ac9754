/*
 * A Block carrying one paragraph of text, equal to another Paragraph exactly when the texts are
 * equal, and hashed with the text's own hash.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;

public final class Paragraph implements Block {
    public final String text;

    public Paragraph(String text) {
        O2.i_2.e("text", text);
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Paragraph) && O2.i_2.a(this.text, ((Paragraph) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendAndClose(new StringBuilder("Paragraph(text="), this.text, ")");
    }
}
