/*
 * Carries an ordered array of audio source codes together with a reason tag, and compares, hashes
 * and prints by the array's contents rather than its identity, so decisions built from equal
 * arrays are equal.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class AudioSourceDecision {
    public final String reason;
    public final int[] sources;

    public AudioSourceDecision(String reason, int[] sources) {
        this.sources = sources;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioSourceDecision)) {
            return false;
        }
        AudioSourceDecision that = (AudioSourceDecision) other;
        // Order matters: {6, 1} and {1, 6} are not equal, and the reason must match too.
        return Arrays.equals(this.sources, that.sources) && Intrinsics.areEqual(this.reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.sources) * 31) + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        String strArrays = Arrays.toString(this.sources);
        String str = this.reason;
        return "Decision(sources=" + strArrays + ", reason=" + str + ")";
    }
}
