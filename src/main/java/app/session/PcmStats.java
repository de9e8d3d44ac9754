/*
 * Immutable level measurement of a range of samples. AudioUtils.measureLevel produces it, and
 * GainProcessor and GainAccumulator consume it. Equality and hashing cover all three fields.
 */
package app.session;

import hashing.IntHash;

/**
 * Level statistics of a range of PCM16 samples.
 */
public final class PcmStats {
    public final int sampleCount;
    public final int peakPermille;
    /**
     * Callers divide this sum by sampleCount, take the square root and multiply by 1000 to get the
     * RMS in permille.
     */
    public final double normalizedSquareSum;
    
    public PcmStats(int sampleCount, int peakPermille, double normalizedSquareSum) {
        super();
        this.sampleCount = sampleCount;
        this.peakPermille = peakPermille;
        this.normalizedSquareSum = normalizedSquareSum;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcmStats)) {
            return false;
        }
        PcmStats stats = (PcmStats) other;
        if (sampleCount != stats.sampleCount) {
            return false;
        }
        if (peakPermille != stats.peakPermille) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals consistent with the Double.hashCode used in hashCode.
        return Double.compare(normalizedSquareSum, stats.normalizedSquareSum) == 0;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = Integer.hashCode(sampleCount) * 31;
        result = IntHash.combine(peakPermille, result, 31);
        return Double.hashCode(normalizedSquareSum) + result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "PcmStats(sampleCount=" + sampleCount + ", peakPermille=" + peakPermille + ", normalizedSquareSum=" + normalizedSquareSum + ")";
    }
}
