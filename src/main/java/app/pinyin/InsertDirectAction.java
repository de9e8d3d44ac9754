/*
 * Edit action holding text to insert directly, compared and hashed by that text alone.
 */
package app.pinyin;

import java.util.Objects;

public final class InsertDirectAction implements EditAction {
    public final String text;

    public InsertDirectAction(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsertDirectAction)) {
            return false;
        }
        return Objects.equals(text, ((InsertDirectAction) o).text);
    }

    @Override
    public final int hashCode() {
        // Uses the text's own hash, which keeps hashCode consistent with equals; a null text
        // throws here.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "InsertDirect(text=" + text + ")";
    }
}
