/*
 * Holds one prepared audio buffer with a gain value, a reason string and two maps of statistics,
 * with equality, hash and text built from all five fields.
 */
package app.ui;

import java.util.Arrays;
import java.util.Map;

public final class PreparedAudio {
    public final double gain;
    /**
     * Declared Object though the constructor only accepts a Map; the same holds for stats.
     */
    public final Object gainSummary;
    public final String reason;
    public final short[] samples;
    public final Object stats;

    public PreparedAudio(short[] samples, double gain, String reason, Map stats, Map gainSummary) {
        this.samples = samples;
        this.gain = gain;
        this.reason = reason;
        this.stats = stats;
        this.gainSummary = gainSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreparedAudio) {
                PreparedAudio preparedAudio = (PreparedAudio) obj;
                // gain uses Double.compare, so NaN matches NaN and 0.0 does not match -0.0;
                // reason, stats and gainSummary use equals and throw if this instance's field is
                // null.
                if (this.samples.equals(preparedAudio.samples) && Double.compare(this.gain, preparedAudio.gain) == 0 && this.reason.equals(preparedAudio.reason) && this.stats.equals(preparedAudio.stats) && this.gainSummary.equals(preparedAudio.gainSummary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sample contents enter through Arrays.hashCode, then gain, reason (through B.p_2.a),
        // stats and gainSummary, with each step multiplying by 31.
        int hash = (Double.hashCode(this.gain) + (Arrays.hashCode(this.samples) * 31)) * 31;
        int reasonHash = B.p_2.a(this.reason, hash, 31);
        return this.gainSummary.hashCode() + ((this.stats.hashCode() + reasonHash) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every sample, so long buffers give very long text.
        String samplesText = Arrays.toString(this.samples);
        double gain = this.gain;
        String reason = this.reason;
        Object stats = this.stats;
        Object gainSummary = this.gainSummary;
        StringBuilder sb = new StringBuilder();
        sb.append("PreparedAudio(samples=");
        sb.append(samplesText);
        sb.append(", gain=");
        sb.append(gain);
        sb.append(", reason=");
        sb.append(reason);
        sb.append(", stats=");
        sb.append(stats);
        sb.append(", gainSummary=");
        sb.append(gainSummary);
        sb.append(")");
        return sb.toString();
    }
}
