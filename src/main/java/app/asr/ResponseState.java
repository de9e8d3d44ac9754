/*
 * Mutable record of accumulated final text, the latest partial text and a closed flag. equals,
 * hashCode and toString cover all three fields.
 */
package app.asr;

/**
 * The fields are mutable and start as "", "" and false, so do not change an instance while it is a hash key.
 */
public final class ResponseState {
    /**
     * Both strings must stay non-null, because equals and hashCode call methods on them.
     */
    public String finalText = "";
    public String lastPartialText = "";
    public boolean isClosed;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseState) {
                ResponseState responseState = (ResponseState) obj;
                // These are plain String.equals calls, so a null field on this side throws instead
                // of comparing.
                return this.finalText.equals(responseState.finalText) && this.lastPartialText.equals(responseState.lastPartialText) && this.isClosed == responseState.isClosed;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, finalText "a", lastPartialText "" and isClosed false give (97*31 + 0)*31 +
        // 1237 = 93217 + 1237 = 94454.
        int result = this.finalText.hashCode() * 31;
        int withPartial = (result + this.lastPartialText.hashCode()) * 31;
        return Boolean.hashCode(this.isClosed) + withPartial;
    }

    @Override
    public final String toString() {
        String str = this.finalText;
        String str2 = this.lastPartialText;
        boolean z = this.isClosed;
        StringBuilder sb = new StringBuilder("ResponseState(finalText=");
        sb.append(str);
        sb.append(", lastPartialText=");
        sb.append(str2);
        sb.append(", isClosed=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
