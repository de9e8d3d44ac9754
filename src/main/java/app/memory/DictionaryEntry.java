/*
 * Pairs a term with an optional replacement and renders the two as one display line.
 */
package app.memory;

import O2.i_2;
import compose.ComposeNodeHelper;

public final class DictionaryEntry {
    public final String term;
    /**
     * Nullable: hashCode counts null as 0, and toDisplayText then falls back to the bare term.
     */
    public final String replacement;

    public DictionaryEntry(String term, String replacement) {
        i_2.e("term", term);
        this.term = term;
        this.replacement = replacement;
    }

    /**
     * With a replacement, returns what ComposeNodeHelper.concatOrNull makes of term, " → " and the
     * replacement. If there is no replacement, or that call returns null, the term alone is
     * returned; term "gonna" with a null replacement gives "gonna".
     */
    public final String toDisplayText() {
        String term = this.term;
        String replacement = this.replacement;
        if (replacement != null) {
            String joined = ComposeNodeHelper.concatOrNull(term, " → ", replacement);
            if (joined != null) {
                return joined;
            }
        }
        return term;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryEntry)) {
            return false;
        }
        DictionaryEntry dictionaryEntry = (DictionaryEntry) obj;
        if (!i_2.a(this.term, dictionaryEntry.term) || !i_2.a(this.replacement, dictionaryEntry.replacement)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.term.hashCode() * 31;
        String replacement = this.replacement;
        return hashCode + (replacement == null ? 0 : replacement.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryEntry(term=");
        sb.append(this.term);
        sb.append(", replacement=");
        return ComposeNodeHelper.appendLast(sb, this.replacement, ")");
    }
}
