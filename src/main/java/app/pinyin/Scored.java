/*
 * Pairs a text with a float score. MultiComparator mode 0 orders instances by score, and two
 * instances are equal only when both fields match.
 */
package app.pinyin;

import O2.i_2;

public final class Scored {
    public final float score;
    public final String text;

    public Scored(String text, float score) {
        this.score = score;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scored)) {
            return false;
        }
        Scored scored = (Scored) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return Float.compare(this.score, scored.score) == 0 && i_2.a(this.text, scored.text);
    }

    public final int hashCode() {
        return this.text.hashCode() + Float.hashCode(this.score) * 31;
    }

    public final String toString() {
        return "Scored(score=" + this.score + ", text=" + this.text + ")";
    }
}
