/*
 * Value pairing a login phase with a start time in milliseconds. It counts as active whenever the
 * phase is anything other than LoginState.Idle.
 */
package app.ui;

public final class TrialGiftLoginPendingState {
    public final LoginState phase;
    public final long startedAtMs;

    public TrialGiftLoginPendingState(LoginState phase, long startedAtMs) {
        O2.i_2.e("phase", phase);
        this.phase = phase;
        this.startedAtMs = startedAtMs;
    }

    /**
     * When bit 1 of group is set, the phase argument is ignored and Idle is used. The start time
     * is 0 either way, so group 1 gives an inactive state starting at 0.
     */
    public TrialGiftLoginPendingState(LoginState phase, int group) {
        this((group & 1) != 0 ? LoginState.Idle : phase, 0L);
    }

    public final boolean isActive() {
        return this.phase != LoginState.Idle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialGiftLoginPendingState)) {
            return false;
        }
        TrialGiftLoginPendingState other = (TrialGiftLoginPendingState) obj;
        // Two states are equal only when both the phase and the start time match, so the same
        // phase started at another time compares unequal.
        return this.phase == other.phase && this.startedAtMs == other.startedAtMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startedAtMs) + (this.phase.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrialGiftLoginPendingState(phase=" + this.phase + ", startedAtMs=" + this.startedAtMs + ")";
    }
}
