/*
 * Immutable value for a punctuation key: a primary string, a secondary hint and a list of
 * alternates. Equality, hashing and toString all cover these three fields in the same order.
 */
package app.pinyin;

import java.util.List;

public final class KeyboardPunctuationSpec {
    public final String primary;
    public final String secondaryHint;
    public final List alternates;

    public KeyboardPunctuationSpec(String primary, String secondaryHint, List alternates) {
        this.primary = primary;
        this.secondaryHint = secondaryHint;
        this.alternates = alternates;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof KeyboardPunctuationSpec)) {
            return false;
        }

        KeyboardPunctuationSpec spec = (KeyboardPunctuationSpec)other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if(!O2.i_2.a(this.primary, spec.primary)) {
            return false;
        }

        if(!O2.i_2.a(this.secondaryHint, spec.secondaryHint)) {
            return false;
        }

        if(!O2.i_2.a(this.alternates, spec.alternates)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines primary, then secondaryHint, then alternates using the 31 multiplier. A null
        // primary or a null alternates list makes this throw a NullPointerException, because
        // hashCode is called on each of them directly.
        return this.alternates.hashCode() + B.p_2.a(this.secondaryHint, this.primary.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "KeyboardPunctuationSpec(primary=" + this.primary + ", secondaryHint=" + this.secondaryHint + ", alternates=" + this.alternates + ")";
    }
}
