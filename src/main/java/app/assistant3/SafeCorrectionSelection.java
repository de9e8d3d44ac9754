/*
 * Immutable outcome of choosing a correction: the chosen text, whether a dictionary leak was
 * blocked, and how many new dictionary entries it adds. Equality, hashing and toString cover all
 * three.
 */
package app.assistant3;

public final class SafeCorrectionSelection {
    public final String text;
    public final boolean dictionaryLeakBlocked;
    public final int newDictionaryEntryCount;

    /**
     * The count is the first constructor argument even though it is the last field and comes last
     * in toString.
     */
    public SafeCorrectionSelection(int newDictionaryEntryCount, String text, boolean dictionaryLeakBlocked) {
        O2.i_2.e("text", text);
        this.text = text;
        this.dictionaryLeakBlocked = dictionaryLeakBlocked;
        this.newDictionaryEntryCount = newDictionaryEntryCount;
    }

    @Override
    public final String toString() {
        return "SafeCorrectionSelection(text=" + text + ", dictionaryLeakBlocked=" + dictionaryLeakBlocked + ", newDictionaryEntryCount=" + newDictionaryEntryCount + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes text, flag and count in that order with multiplier 31; text is dereferenced
        // directly, so it cannot be null here.
        int r = text.hashCode();
        r = r * 31 + Boolean.hashCode(dictionaryLeakBlocked);
        r = r * 31 + Integer.hashCode(newDictionaryEntryCount);
        return r;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SafeCorrectionSelection)) return false;
        SafeCorrectionSelection other = (SafeCorrectionSelection) o;
        if (!O2.i_2.a(text, other.text)) return false;
        if (dictionaryLeakBlocked != other.dictionaryLeakBlocked) return false;
        if (newDictionaryEntryCount != other.newDictionaryEntryCount) return false;
        return true;
    }
}
