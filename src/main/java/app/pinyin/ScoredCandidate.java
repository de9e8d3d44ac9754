/*
 * Has the same shape as Scored, a text with a float score, and is sorted by MultiComparator mode
 * 1. Instances of the two types are never equal to each other.
 */
package app.pinyin;

import O2.i_2;

public final class ScoredCandidate {
    public final float score;
    public final String text;

    public ScoredCandidate(String text, float score) {
        this.score = score;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoredCandidate)) {
            return false;
        }
        ScoredCandidate scored = (ScoredCandidate) obj;
        return Float.compare(this.score, scored.score) == 0 && i_2.a(this.text, scored.text);
    }

    public final int hashCode() {
        return this.text.hashCode() + Float.hashCode(this.score) * 31;
    }

    public final String toString() {
        // Prints the Scored( prefix too, so log output does not show which of the two types
        // produced it.
        return "Scored(score=" + this.score + ", text=" + this.text + ")";
    }
}
