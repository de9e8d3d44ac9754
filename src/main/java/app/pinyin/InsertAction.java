/*
 * A UiAction that carries one text string. Equality, hashing and printing depend only on that
 * text, so actions with equal texts are interchangeable as set members or map keys.
 */
package app.pinyin;

import O2.i_2;
import app.util.ComposeNodeHelper;

public final class InsertAction implements UiAction {
    public final String text;

    public InsertAction(String text) {
        i_2.e("text", text);
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsertAction)) {
            return false;
        }
        InsertAction that = (InsertAction) other;
        return i_2.a(this.text, that.text);
    }

    public final int hashCode() {
        // Hashes the text alone, the field equals compares, so the two stay consistent.
        return this.text.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.appendWithSuffix(new StringBuilder("Insert(text="), this.text, ")");
    }
}
