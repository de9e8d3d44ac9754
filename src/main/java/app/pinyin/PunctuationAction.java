/*
 * UI action wrapping a punctuation spec, equal to another when Objects.equals says the specs
 * match.
 */
package app.pinyin;

import java.util.Objects;

public final class PunctuationAction implements UiAction {
    public final KeyboardPunctuationSpec spec;

    public PunctuationAction(KeyboardPunctuationSpec spec) {
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PunctuationAction)) {
            return false;
        }
        return Objects.equals(spec, ((PunctuationAction) o).spec);
    }

    @Override
    public final int hashCode() {
        // Hashes as the spec does, so equal actions hash alike; a null spec throws here.
        return spec.hashCode();
    }

    @Override
    public final String toString() {
        return "Punctuation(spec=" + spec + ")";
    }
}
