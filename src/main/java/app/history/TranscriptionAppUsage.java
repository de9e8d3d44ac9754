/*
 * Value type for one app's transcription usage: package name, app label, audio duration in
 * milliseconds and share, all fixed at construction. Equality covers all four fields. share is
 * compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches the
 * Double.hashCode used in hashCode.
 */
package app.history;

public final class TranscriptionAppUsage {
    public final String sourcePackageName;
    public final String appLabel;
    public final long audioDurationMs;
    public final double share;

    /**
     * The durationMs argument is stored as audioDurationMs, and no argument is checked for null.
     */
    public TranscriptionAppUsage(String sourcePackageName, String appLabel, long durationMs, double share) {
        this.sourcePackageName = sourcePackageName;
        this.appLabel = appLabel;
        audioDurationMs = durationMs;
        this.share = share;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranscriptionAppUsage)) return false;
        TranscriptionAppUsage usage = (TranscriptionAppUsage) other;
        if (!O2.i_2.a(sourcePackageName, usage.sourcePackageName)) return false;
        if (!O2.i_2.a(appLabel, usage.appLabel)) return false;
        if (audioDurationMs != usage.audioDurationMs) return false;
        return Double.compare(share, usage.share) == 0;
    }

    @Override
    public int hashCode() {
        // A null package name hashes to 0, so equal objects with a null package still hash alike.
        int result = sourcePackageName == null ? 0 : sourcePackageName.hashCode();
        int namePart = U0.a_2.b(B.p_2.a(appLabel, result * 31, 31), 31, audioDurationMs);
        return namePart + Double.hashCode(share);
    }

    @Override
    public String toString() {
        return "TranscriptionAppUsage(sourcePackageName=" + sourcePackageName + ", appLabel=" + appLabel
                + ", audioDurationMs=" + audioDurationMs + ", share=" + share + ")";
    }
}
