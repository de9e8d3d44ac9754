/*
 * Collects per-frame totals from GainProcessor and turns them into an AudioGainSummary. Each
 * accumulate call adds one frame's gain, clip count and PcmStats levels. summarize derives
 * averages and RMS from the totals without resetting them. Levels are kept as sums of squares, so
 * the RMS over all frames can be recomputed at any time.
 */
package app.session;

/**
 * Accumulator that aggregates gain and level statistics across processed frames.
 */
public final class GainAccumulator {
    public int frameCount;
    public double gainSum;
    /**
     * Starts at positive infinity so that the first accumulated gain becomes the minimum. maxGain
     * starts at 0 for the same reason.
     */
    public double minGain = java.lang.Double.POSITIVE_INFINITY;
    public double maxGain;
    public int clippedSamples;
    public int sampleCount;
    public int inputPeakPermille;
    public int outputPeakPermille;
    public double inputSquareSum;
    public double outputSquareSum;
    
    public GainAccumulator(@org.jetbrains.annotations.NotNull()
    app.session.AudioGainConfig config) {
        super();
    }
    
    /**
     * Rolls the gain and the input/output levels of one frame into the running totals.
     */
    public final void accumulate(double gain, int clippedInStep, @org.jetbrains.annotations.NotNull()
    app.session.PcmStats inputLevel, @org.jetbrains.annotations.NotNull()
    app.session.PcmStats outputLevel) {
        frameCount++;
        gainSum += gain;
        minGain = Math.min(minGain, gain);
        maxGain = Math.max(maxGain, gain);
        clippedSamples += clippedInStep;
        sampleCount += inputLevel.sampleCount;
        inputPeakPermille = Math.max(inputPeakPermille, inputLevel.peakPermille);
        outputPeakPermille = Math.max(outputPeakPermille, outputLevel.peakPermille);
        inputSquareSum += inputLevel.normalizedSquareSum;
        outputSquareSum += outputLevel.normalizedSquareSum;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.session.AudioGainSummary summarize() {
        int samples = this.sampleCount;
        // Example: a square sum of 9.68 over 3200 samples gives sqrt(0.003025) = 0.055, which is
        // reported below as 55 permille. With no samples the RMS is 0.
        double inputRms = samples > 0 ? Math.sqrt(inputSquareSum / samples) : 0.0;
        double outputRms;
        if (this.sampleCount > 0) {
            outputRms = Math.sqrt(outputSquareSum / this.sampleCount);
        } else {
            outputRms = 0.0;
        }
        // Without any frame the minimum is still infinite, so 1.0 is reported instead.
        double min = Math.abs(minGain) <= Double.MAX_VALUE ? minGain : 1.0;
        double max = this.maxGain;
        // The negated test also catches NaN. With no frames, maxGain is still 0 and is reported as
        // 1.0, like the minimum and the average.
        if (!(max > 0.0)) {
            max = 1.0;
        }
        double average = 1.0;
        if (frameCount > 0) {
            average = gainSum / frameCount;
        }
        int clippedPermille;
        if (this.sampleCount > 0) {
            // The clipped share is truncated: 16 clipped samples out of 3200 give 0.005 × 1000 =
            // 5.
            clippedPermille = (int) ((double) clippedSamples / this.sampleCount * 1000);
        } else {
            clippedPermille = 0;
        }
        double permille = 1000;
        return new AudioGainSummary(frameCount, min, max, average, clippedSamples, clippedPermille, inputPeakPermille, (int) (inputRms * permille), outputPeakPermille, (int) (permille * outputRms));
    }
}
