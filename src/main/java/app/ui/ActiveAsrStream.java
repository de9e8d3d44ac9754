/*
 * Immutable value pairing an audio-chunk source with a kotlinx Deferred for its result; equality,
 * hashing and toString all cover both fields.
 */
package app.ui;

public final class ActiveAsrStream {

    public final Z2.e_2 audioChunks;

    public final kotlinx.coroutines.Deferred result;

    public ActiveAsrStream(Z2.e_2 audioChunks, kotlinx.coroutines.Deferred result) {
        this.audioChunks = audioChunks;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActiveAsrStream)) return false;
        ActiveAsrStream that = (ActiveAsrStream) other;
        return this.audioChunks.equals(that.audioChunks) && this.result.equals(that.result);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since equals and hashCode dereference them. The hash is 31
        // times the chunks' hash plus the result's hash, e.g. hashes 2 and 5 give 67.
        return result.hashCode() + audioChunks.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ActiveAsrStream(audioChunks=" + audioChunks + ", result=" + result + ")";
    }
}
