/*
 * Text action carrying the string to commit; two instances are equal exactly when their strings
 * are equal.
 */
package app.pinyin;

import java.util.Objects;

public final class CommitTextAction implements TextAction {
    public final String text;

    public CommitTextAction(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommitTextAction)) {
            return false;
        }
        return Objects.equals(text, ((CommitTextAction) o).text);
    }

    @Override
    public final int hashCode() {
        // Reuses the string's hash so equal actions hash alike; a null text throws here.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "CommitText(text=" + text + ")";
    }
}
