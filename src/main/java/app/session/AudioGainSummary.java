package app.session;

import core.KeyValue;

import app.collections.MapUtils;

import hashing.IntHash;

import java.util.Map;

import text.JsonBuilder;

/**
 * Summary of dynamic gain behaviour.
 *
 * @property frameCount total gain updates applied
 * @property minGain smallest observed amplification factor
 * @property maxGain largest observed amplification factor
 * @property averageGain mean amplification across processed frames
 * @property clippedSamples total samples that exceeded the PCM16 range before the guard limiter
 * @property clippedPermille clipped share expressed in permille units
 * @property inputPeakPermille loudest sample before gain expressed in permille units
 * @property inputRmsPermille mean level before gain expressed in permille units
 * @property outputPeakPermille loudest sample after gain expressed in permille units
 * @property outputRmsPermille mean level after gain expressed in permille units
 */
public final class AudioGainSummary {
    public final int frameCount;
    public final double minGain;
    public final double maxGain;
    public final double averageGain;
    public final int clippedSamples;
    public final int clippedPermille;
    public final int inputPeakPermille;
    public final int inputRmsPermille;
    public final int outputPeakPermille;
    public final int outputRmsPermille;
    
    /**
     * Values are stored as given. summarize() supplies 1.0 for minGain, maxGain and averageGain
     * when no frame was seen.
     */
    public AudioGainSummary(int frameCount, double minGain, double maxGain, double averageGain, int clippedSamples, int clippedPermille, int inputPeakPermille, int inputRmsPermille, int outputPeakPermille, int outputRmsPermille) {
        super();
        this.frameCount = frameCount;
        this.minGain = minGain;
        this.maxGain = maxGain;
        this.averageGain = averageGain;
        this.clippedSamples = clippedSamples;
        this.clippedPermille = clippedPermille;
        this.inputPeakPermille = inputPeakPermille;
        this.inputRmsPermille = inputRmsPermille;
        this.outputPeakPermille = outputPeakPermille;
        this.outputRmsPermille = outputRmsPermille;
    }
    
    /**
     * Builds 14 entries: four fixed tuning values followed by the ten fields. Gains pass through
     * AudioUtils.roundToMillis, while counts and permille values are boxed ints.
     */
    public final Map toMap() {
        KeyValue[] entries = new KeyValue[14];
        entries[0] = new KeyValue("mode", "dynamic");
        // These literals repeat the tuning of AudioGainConfig and must change together with it.
        entries[1] = new KeyValue("targetRmsPermille", Integer.valueOf(55));
        entries[2] = new KeyValue("maxConfiguredGain", AudioUtils.roundToMillis(12.0));
        entries[3] = new KeyValue("peakHeadroomPermille", Integer.valueOf(850));
        entries[4] = new KeyValue("frameCount", Integer.valueOf(frameCount));
        entries[5] = new KeyValue("minGain", AudioUtils.roundToMillis(minGain));
        entries[6] = new KeyValue("maxGain", AudioUtils.roundToMillis(maxGain));
        entries[7] = new KeyValue("averageGain", AudioUtils.roundToMillis(averageGain));
        entries[8] = new KeyValue("clippedSamples", Integer.valueOf(clippedSamples));
        entries[9] = new KeyValue("clippedPermille", Integer.valueOf(clippedPermille));
        entries[10] = new KeyValue("inputPeakPermille", Integer.valueOf(inputPeakPermille));
        entries[11] = new KeyValue("inputRmsPermille", Integer.valueOf(inputRmsPermille));
        entries[12] = new KeyValue("outputPeakPermille", Integer.valueOf(outputPeakPermille));
        entries[13] = new KeyValue("outputRmsPermille", Integer.valueOf(outputRmsPermille));
        return MapUtils.mapOf(entries);
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioGainSummary)) {
            return false;
        }
        AudioGainSummary summary = (AudioGainSummary) other;
        // Compares the ten fields only, since mode and tuning are identical in every instance.
        // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, consistent with
        // hashCode.
        return frameCount == summary.frameCount && Double.compare(minGain, summary.minGain) == 0
                && Double.compare(maxGain, summary.maxGain) == 0 && Double.compare(averageGain, summary.averageGain) == 0
                && clippedSamples == summary.clippedSamples && clippedPermille == summary.clippedPermille
                && inputPeakPermille == summary.inputPeakPermille && inputRmsPermille == summary.inputRmsPermille
                && outputPeakPermille == summary.outputPeakPermille && outputRmsPermille == summary.outputRmsPermille;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The first two steps fold the constant mode and tuning values, so they give every hash
        // the same offset. Only the ten fields make hashes differ.
        int result = IntHash.combine(55, 1443276705, 31);
        result = IntHash.combine(850, (Double.hashCode(12.0) + result) * 31, 31);
        result = IntHash.combine(frameCount, result, 31);
        result = (Double.hashCode(minGain) + result) * 31;
        result = (Double.hashCode(maxGain) + result) * 31;
        result = (Double.hashCode(averageGain) + result) * 31;
        result = IntHash.combine(clippedSamples, result, 31);
        result = IntHash.combine(clippedPermille, result, 31);
        result = IntHash.combine(inputPeakPermille, result, 31);
        result = IntHash.combine(inputRmsPermille, result, 31);
        result = IntHash.combine(outputPeakPermille, result, 31);
        return Integer.hashCode(outputRmsPermille) + result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        // Output lists the fixed mode and tuning, then the fields in constructor order. The last
        // value and the closing parenthesis are passed to JsonBuilder.finish.
        return JsonBuilder.finish(new StringBuilder("AudioGainSummary(mode=dynamic, targetRmsPermille=55, maxConfiguredGain=12.0, peakHeadroomPermille=850, frameCount=")
                .append(frameCount).append(", minGain=").append(minGain).append(", maxGain=").append(maxGain).append(", averageGain=")
                .append(averageGain).append(", clippedSamples=").append(clippedSamples).append(", clippedPermille=").append(clippedPermille)
                .append(", inputPeakPermille=").append(inputPeakPermille).append(", inputRmsPermille=").append(inputRmsPermille)
                .append(", outputPeakPermille=").append(outputPeakPermille).append(", outputRmsPermille="), outputRmsPermille, ")");
    }
}
