/*
 * Overlay state pairing a voice-input target with the confirmation time in milliseconds; two
 * states are equal only when both the target and the time match.
 */
package app.ui;

public final class ProcessingState extends OverlayBase {
    public final long confirmedAtMs;
    public final OwnAppVoiceInputTarget target;

    public ProcessingState(OwnAppVoiceInputTarget eventTarget, long confirmedAtMs) {
        this.target = eventTarget;
        this.confirmedAtMs = confirmedAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingState)) {
            return false;
        }
        ProcessingState processingState = (ProcessingState) obj;
        if (O2.i_2.a(this.target, processingState.target) && this.confirmedAtMs == processingState.confirmedAtMs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Target hash times 31 plus the time's hash: a target hash of 2 and a time of 5 give 62 +
        // 5 = 67. The target must be non-null.
        return Long.hashCode(this.confirmedAtMs) + (this.target.hashCode() * 31);
    }

    public final String toString() {
        return "Processing(target=" + this.target + ", confirmedAtMs=" + this.confirmedAtMs + ')';
    }
}
