/*
 * Splits a mono PCM16 buffer into frames of 1600 samples and picks a target gain for each frame
 * from its RMS and peak. It eases the running gain toward that target and writes the scaled,
 * clamped samples into a new array. currentGain persists between calls, so the smoothing carries
 * over from one buffer to the next. Each frame's results go to both the caller's accumulator and
 * this processor's own stats.
 */
package app.session;

import ranges.Clamp;

/**
 * Applies dynamic gain to mono PCM16 buffers while collecting statistics.
 */
public final class GainProcessor {
    @org.jetbrains.annotations.NotNull()
    public final app.session.AudioGainConfig config;
    public double currentGain;
    @org.jetbrains.annotations.NotNull()
    public final app.session.GainAccumulator stats;
    
    public GainProcessor() {
        super();
        config = new AudioGainConfig();
        currentGain = 1.0;
        stats = new GainAccumulator(config);
    }
    
    /**
     * Applies dynamic gain and a guard limiter to the incoming buffer. Samples
     * are also scanned for hard clipping, which gets reported via the stats.
     */
    @org.jetbrains.annotations.NotNull()
    public final short[] process(@org.jetbrains.annotations.NotNull()
    short[] samples, @org.jetbrains.annotations.NotNull()
    app.session.GainAccumulator stats) {
        // An empty buffer counts as one frame at unity gain, in the caller's stats only. No
        // samples are added, and the same empty array is returned.
        if (samples.length == 0) {
            stats.frameCount++;
            stats.gainSum += 1.0;
            stats.minGain = Math.min(stats.minGain, 1.0);
            stats.maxGain = Math.max(stats.maxGain, 1.0);
            return samples;
        }
        short[] output = new short[samples.length];
        int end;
        for (int start = 0; start < samples.length; start = end) {
            // The last frame may be shorter: 4000 samples give the frames 0–1600, 1600–3200 and
            // 3200–4000.
            end = Math.min(start + 1600, samples.length);
            PcmStats inputLevel = AudioUtils.measureLevel(samples, start, end);
            double count = inputLevel.sampleCount;
            double rmsPermille = Math.sqrt(inputLevel.normalizedSquareSum / count) * 1000.0;
            double targetGain;
            if (rmsPermille <= 0.0) {
                // Silence: keep the current gain within bounds.
                targetGain = Clamp.clampDouble(this.currentGain, 1.0, 12.0);
            } else {
                double targetRms = 55;
                if (rmsPermille >= targetRms) {
                    targetGain = 1.0;
                } else {
                    // Boost towards the target RMS, limited by the peak headroom.
                    int peak = inputLevel.peakPermille;
                    // Example: an RMS of 11 and a peak of 200 permille give min(55/11 = 5, 850/200
                    // = 4.25) = 4.25, which is then clamped to 1.0–12.0.
                    targetGain = Clamp.clampDouble(Math.min(targetRms / rmsPermille, peak > 0 ? (double) 850 / peak : 12.0), 1.0, 12.0);
                }
            }
            double previousGain = this.currentGain;
            // A rising gain closes 55% of the gap per frame and a falling gain closes 80%. From
            // 1.0 toward 4.25, the gain becomes 1.0 + 3.25 × 0.55 = 2.7875.
            this.currentGain = previousGain + (targetGain - previousGain) * (targetGain > previousGain ? 0.55 : 0.8);
            if (Math.abs(this.currentGain - targetGain) < 0.01) {
                this.currentGain = targetGain;
            }
            int clipped = 0;
            for (int index = start; index < end; index++) {
                double scaled = samples[index] * this.currentGain;
                // The cast truncates toward zero before clamping. Clipping is judged on the
                // unclamped double, so 10000 × 4.0 = 40000 is stored as 32767 and counted as
                // clipped.
                int value = Clamp.clampInt((int) scaled, -32768, 32767);
                if (scaled > 32767.0 || scaled < -32768.0) {
                    clipped++;
                }
                output[index] = (short) value;
            }
            PcmStats outputLevel = AudioUtils.measureLevel(output, start, end);
            stats.accumulate(this.currentGain, clipped, inputLevel, outputLevel);
            this.stats.accumulate(this.currentGain, clipped, inputLevel, outputLevel);
        }
        return output;
    }
}
