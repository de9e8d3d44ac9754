/*
 * Holds four usage totals with value equality over all of them: successful voice input count,
 * total audio duration in milliseconds, total input units and average input units per minute.
 * EMPTY is the instance with all four at zero.
 */
package app.history;

import app.compose.ComposeNodeHelper;
import app.hashing.IntHash;

public final class TranscriptionUsageStats {
    public static final TranscriptionUsageStats EMPTY = new TranscriptionUsageStats(0, 0, 0, 0);
    public final int successfulVoiceInputCount;
    public final long totalAudioDurationMs;
    public final int totalInputUnits;
    public final int averageInputUnitsPerMinute;

    /**
     * Parameter order differs from field order because the long duration comes last. new
     * TranscriptionUsageStats(5, 1200, 80, 900000L) gives 5 inputs, 1200 units, 80 units per
     * minute and 900000 ms.
     */
    public TranscriptionUsageStats(int i, int i2, int i3, long j) {
        this.successfulVoiceInputCount = i;
        this.totalAudioDurationMs = j;
        this.totalInputUnits = i2;
        this.averageInputUnitsPerMinute = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptionUsageStats)) {
            return false;
        }
        TranscriptionUsageStats transcriptionUsageStats = (TranscriptionUsageStats) obj;
        return this.successfulVoiceInputCount == transcriptionUsageStats.successfulVoiceInputCount && this.totalAudioDurationMs == transcriptionUsageStats.totalAudioDurationMs && this.totalInputUnits == transcriptionUsageStats.totalInputUnits && this.averageInputUnitsPerMinute == transcriptionUsageStats.averageInputUnitsPerMinute;
    }

    public final int hashCode() {
        // Folds the count, duration, units and average in that order, multiplying by 31 between
        // steps, which is the same order that equals tests them.
        return Integer.hashCode(this.averageInputUnitsPerMinute) + IntHash.hashWithInt(this.totalInputUnits, ComposeNodeHelper.hashWithLong(Integer.hashCode(this.successfulVoiceInputCount) * 31, 31, this.totalAudioDurationMs), 31);
    }

    public final String toString() {
        return "TranscriptionUsageStats(successfulVoiceInputCount=" + this.successfulVoiceInputCount + ", totalAudioDurationMs=" + this.totalAudioDurationMs + ", totalInputUnits=" + this.totalInputUnits + ", averageInputUnitsPerMinute=" + this.averageInputUnitsPerMinute + ")";
    }
}
