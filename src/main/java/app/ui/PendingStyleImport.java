/*
 * Value object describing a style import that waits for a decision. It holds the open request, the
 * current and incoming lengths, and whether existing content is present. Equality compares all
 * four fields and the hash mixes the same fields, so equal instances hash alike.
 */
package app.ui;

public final class PendingStyleImport {
    public final ExternalMarkdownOpenRequest request;
    public final int currentLength;
    public final int incomingLength;
    public final boolean hasExisting;

    public PendingStyleImport(ExternalMarkdownOpenRequest request, int currentLength, int incomingLength, boolean hasExisting) {
        O2.i_2.e("request", request);
        this.request = request;
        this.currentLength = currentLength;
        this.incomingLength = incomingLength;
        this.hasExisting = hasExisting;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingStyleImport)) return false;
        PendingStyleImport pendingStyleImport = (PendingStyleImport) other;
        if (!O2.i_2.a(this.request, pendingStyleImport.request)) return false;
        if (this.currentLength != pendingStyleImport.currentLength) return false;
        if (this.incomingLength != pendingStyleImport.incomingLength) return false;
        return this.hasExisting == pendingStyleImport.hasExisting;
    }

    @Override
    public final int hashCode() {
        // Dereferences request, so a null request fails here. The hash starts from the request's
        // hash times 31, folds in both lengths through m.i_2.a with 31, then adds the boolean's
        // hash.
        return Boolean.hashCode(this.hasExisting) + m.i_2.a(this.incomingLength, m.i_2.a(this.currentLength, this.request.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PendingStyleImport(request=" + this.request + ", currentLength=" + this.currentLength + ", incomingLength=" + this.incomingLength + ", hasExisting=" + this.hasExisting + ")";
    }
}
