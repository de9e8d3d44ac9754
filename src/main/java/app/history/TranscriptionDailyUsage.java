/*
 * Value type for one day's transcription usage: the day's start in milliseconds, a display label
 * and the audio duration in milliseconds. equals compares all three fields, hashCode mixes them in
 * the same order, and toString lists them.
 */
package app.history;

public final class TranscriptionDailyUsage {
    public final long dayStartMs;
    public final String label;
    public final long audioDurationMs;

    public TranscriptionDailyUsage(long dayStartMs, String label, long durationMs) {
        O2.i_2.e("label", label);
        this.dayStartMs = dayStartMs;
        this.label = label;
        audioDurationMs = durationMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranscriptionDailyUsage)) return false;
        TranscriptionDailyUsage usage = (TranscriptionDailyUsage) other;
        if (dayStartMs != usage.dayStartMs) return false;
        if (!O2.i_2.a(label, usage.label)) return false;
        return audioDurationMs == usage.audioDurationMs;
    }

    @Override
    public int hashCode() {
        // The hash of the day start is multiplied by 31 before the label and the duration are
        // folded in.
        int result = 31 * Long.hashCode(dayStartMs);
        return B.p_2.a(label, result, 31) + Long.hashCode(audioDurationMs);
    }

    @Override
    public String toString() {
        return "TranscriptionDailyUsage(dayStartMs=" + dayStartMs + ", label=" + label + ", audioDurationMs=" + audioDurationMs + ")";
    }
}
