/*
 * Immutable pair of indents, one for the first line and one for the rest, each held as a long.
 * Equality and printing go through P0.m_2, while hashing uses the raw longs; Zero builds both
 * values from Q2.a_2.N(0).
 */
package text.style;

public final class TextIndent {

    public static final TextIndent Zero = new TextIndent(Q2.a_2.N(0), Q2.a_2.N(0));

    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        super();
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent that = (TextIndent) other;
        // firstLine is checked first, and a mismatch there returns false without looking at
        // restLine.
        if (!P0.m_2.a(this.firstLine, that.firstLine)) {
            return false;
        }
        if (!P0.m_2.a(this.restLine, that.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        P0.n_2[] values = P0.m_2.b;
        // Hashes the raw values: Long.hashCode(firstLine) * 31 + Long.hashCode(restLine).
        int result = Long.hashCode(this.firstLine);
        return Long.hashCode(this.restLine) + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        // Both indents are printed through P0.m_2.d rather than as raw longs.
        sb.append(P0.m_2.d(this.firstLine));
        sb.append(", restLine=");
        sb.append(P0.m_2.d(this.restLine));
        sb.append(')');
        return sb.toString();
    }
}
