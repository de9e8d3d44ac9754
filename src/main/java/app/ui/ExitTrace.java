/*
 * An immutable record of a trace holding its byte count, a truncated flag, a sha256Prefix string,
 * its first line and a preview. Value equality, hashing and a readable toString all cover these
 * five fields.
 */
package app.ui;

public final class ExitTrace {
    public final int byteCount;
    public final boolean truncated;
    public final String sha256Prefix;
    public final String firstLine;
    public final String preview;

    /**
     * truncated is the last constructor argument even though it is the second field, so callers
     * pass it after preview.
     */
    public ExitTrace(int byteCount, String sha256Prefix, String firstLine, String preview, boolean truncated) {
        this.byteCount = byteCount;
        this.truncated = truncated;
        this.sha256Prefix = sha256Prefix;
        this.firstLine = firstLine;
        this.preview = preview;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be an ExitTrace
        // whose five fields all match: the int and boolean by value, the strings through O2.i_2.a.
        if (this != other) {
            if (!(other instanceof ExitTrace)) {
                return false;
            }
            ExitTrace otherTrace = (ExitTrace) other;
            if (this.byteCount != otherTrace.byteCount) {
                return false;
            }
            if (this.truncated != otherTrace.truncated) {
                return false;
            }
            if (!O2.i_2.a(this.sha256Prefix, otherTrace.sha256Prefix)) {
                return false;
            }
            if (!O2.i_2.a(this.firstLine, otherTrace.firstLine)) {
                return false;
            }
            if (!O2.i_2.a(this.preview, otherTrace.preview)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.byteCount);
        int result2 = U0.a_2.c(result * 31, 31, this.truncated);
        int result3 = B.p_2.a(this.sha256Prefix, result2, 31);
        
        String firstLine = this.firstLine;
        // A null firstLine adds 0 to the hash. preview.hashCode() is called directly, so hashing
        // needs a non-null preview.
        return this.preview.hashCode() + ((result3 + (firstLine == null ? 0 : firstLine.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExitTrace(byteCount=");
        sb.append(this.byteCount);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(", sha256Prefix=");
        sb.append(this.sha256Prefix);
        sb.append(", firstLine=");
        sb.append(this.firstLine);
        sb.append(", preview=");
        return U0.a_2.l(sb, this.preview, ")");
    }
}
