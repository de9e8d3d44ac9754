/*
 * Immutable pair of a transcription text and a RetryAsrSelection, with equality, hash and string
 * form built from both fields.
 */
package app.ui;

public final class RetryAsrTranscription {
    public final RetryAsrSelection selected;
    public final String text;

    public RetryAsrTranscription(String text, RetryAsrSelection selected) {
        // Both arguments pass through O2.i_2.e under their parameter names before being stored.
        O2.i_2.e("text", text);
        O2.i_2.e("selected", selected);
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryAsrTranscription)) {
            return false;
        }
        RetryAsrTranscription retryAsrTranscription = (RetryAsrTranscription) obj;
        return O2.i_2.a(this.text, retryAsrTranscription.text) && O2.i_2.a(this.selected, retryAsrTranscription.selected);
    }

    @Override
    public final int hashCode() {
        // The text hash is multiplied by 31 before the selection's hash is added; for example,
        // hashes 2 and 5 give 2*31+5 = 67.
        return this.selected.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RetryAsrTranscription(text=" + this.text + ", selected=" + this.selected + ")";
    }
}
