package app.session;

import hashing.IntHash;

/**
 * Fixed tuning of the dynamic gain controller: target RMS of 55 permille, maximum gain 12.0,
 * peak headroom of 850 permille, frames of 1600 samples, attack 0.55 and release 0.8.
 */
public final class AudioGainConfig {
    
    /**
     * Holds no fields: every tuning value is a literal repeated in GainProcessor and
     * AudioGainSummary, so any change must be made in all of them.
     */
    public AudioGainConfig() {
        super();
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // All tuning values are constants, so any two instances are equal.
        return other instanceof AudioGainConfig;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The result is the same for every instance because it folds only the fixed tuning values.
        int result = Integer.hashCode(55) * 31;
        result = IntHash.combine(1600, IntHash.combine(850, (Double.hashCode(12.0) + result) * 31, 31), 31);
        result = (Double.hashCode(0.55) + result) * 31;
        return Double.hashCode(0.8) + result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "AudioGainConfig(targetRmsPermille=55, maxGain=12.0, peakHeadroomPermille=850, frameSize=1600, attack=0.55, release=0.8)";
    }
}
