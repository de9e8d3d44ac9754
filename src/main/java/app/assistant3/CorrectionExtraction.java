/*
 * Immutable result of extracting corrected text, holding the text, whether it was filtered, and
 * optional token usage. copy rebuilds an instance with chosen fields replaced, and equality and
 * hashing cover all three fields.
 */
package app.assistant3;

public final class CorrectionExtraction {
    public final String text;
    public final boolean filtered;
    public final AiTokenUsage tokenUsage;

    public CorrectionExtraction(String text, boolean filtered, AiTokenUsage tokenUsage) {
        O2.i_2.e("text", text);
        this.text = text;
        this.filtered = filtered;
        this.tokenUsage = tokenUsage;
    }

    /** copy$default equivalent; {@code filtered} is always taken from {@code self}. */
    public static CorrectionExtraction copy(CorrectionExtraction self, String text, AiTokenUsage tokenUsage, int mask) {
        // A set mask bit keeps self's value and ignores the argument. Mask 1 keeps text, mask 4
        // keeps tokenUsage, and mask 5 keeps both, so the copy equals self.
        if ((mask & 1) != 0) text = self.text;
        if ((mask & 4) != 0) tokenUsage = self.tokenUsage;
        O2.i_2.e("text", text);
        return new CorrectionExtraction(text, self.filtered, tokenUsage);
    }

    @Override
    public final String toString() {
        return "CorrectionExtraction(text=" + text + ", filtered=" + filtered + ", tokenUsage=" + tokenUsage + ")";
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly here, while a null tokenUsage hashes as 0, so only
        // tokenUsage may safely be null.
        int r = text.hashCode();
        r = r * 31 + Boolean.hashCode(filtered);
        r = r * 31 + (tokenUsage == null ? 0 : tokenUsage.hashCode());
        return r;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CorrectionExtraction)) return false;
        CorrectionExtraction other = (CorrectionExtraction) o;
        if (!O2.i_2.a(text, other.text)) return false;
        if (filtered != other.filtered) return false;
        if (!O2.i_2.a(tokenUsage, other.tokenUsage)) return false;
        return true;
    }
}
