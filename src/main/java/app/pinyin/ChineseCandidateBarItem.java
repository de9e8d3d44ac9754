/*
 * Immutable value holding a candidate index, its text and a primary flag, compared and hashed on
 * all three.
 */
package app.pinyin;

import java.util.Objects;

public final class ChineseCandidateBarItem {
    public final int candidateIndex;
    public final String text;
    public final boolean isPrimary;

    public ChineseCandidateBarItem(int candidateIndex, String text, boolean isPrimary) {
        this.candidateIndex = candidateIndex;
        this.text = text;
        this.isPrimary = isPrimary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChineseCandidateBarItem)) {
            return false;
        }
        ChineseCandidateBarItem other = (ChineseCandidateBarItem) o;
        if (candidateIndex != other.candidateIndex) {
            return false;
        }
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        return isPrimary == other.isPrimary;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (index * 31 + text hash) * 31 + flag hash; e.g. index 2, text "a"
        // (hash 97) and primary true (hash 1231) give (62 + 97) * 31 + 1231 = 6160.
        int result = Integer.hashCode(candidateIndex) * 31;
        result = (text.hashCode() + result) * 31;
        return Boolean.hashCode(isPrimary) + result;
    }

    @Override
    public final String toString() {
        return "ChineseCandidateBarItem(candidateIndex=" + candidateIndex + ", text=" + text + ", isPrimary=" + isPrimary + ")";
    }
}
