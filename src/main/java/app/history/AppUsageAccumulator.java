/*
 * Holds a running audio-time total for one source app, identified by package name and label. A
 * caller creates it at zero and adds to the mutable duration field as records arrive. equals
 * compares package name and label through O2.i_2.a, then the duration. The duration also feeds
 * hashCode, so an instance's hash changes as its total grows.
 */
package app.history;

public final class AppUsageAccumulator {
    public final String appLabel;
    /**
     * Mutable running total that the constructor starts at 0. UsageStatistics adds each record's
     * duration here after clamping negatives to 0.
     */
    public long audioDurationMs;
    public final String sourcePackageName;

    public AppUsageAccumulator(String sourcePackageName, String appLabel) {
        this.sourcePackageName = sourcePackageName;
        this.appLabel = appLabel;
        this.audioDurationMs = 0L;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppUsageAccumulator)) {
            return false;
        }
        AppUsageAccumulator other = (AppUsageAccumulator) object;
        String otherPackageName = other.sourcePackageName;
        if (!O2.i_2.a(this.sourcePackageName, otherPackageName)) {
            return false;
        }
        if (!O2.i_2.a(appLabel, other.appLabel)) {
            return false;
        }
        return this.audioDurationMs == other.audioDurationMs;
    }

    @Override
    public final int hashCode() {
        String packageName = this.sourcePackageName;
        // A null package name counts as 0 before the multiply by 31.
        int packageHash = (packageName == null ? 0 : packageName.hashCode()) * 31;
        int combined = B.p_2.a(appLabel, packageHash, 31);
        return Long.hashCode(this.audioDurationMs) + combined;
    }

    @Override
    public final String toString() {
        long durationMs = this.audioDurationMs;
        return "AppUsageAccumulator(sourcePackageName=" + sourcePackageName + ", appLabel=" + appLabel + ", audioDurationMs=" + durationMs + ")";
    }
}
