/*
 * Value pairing a list of segment durations with a list of amplitudes, which play passes to
 * createWaveform; two specs are equal only when both lists are equal.
 */
package haptics;

import java.util.List;

import O2.i_2;

/** Fallback: a one-shot waveform of timings (ms) and matching amplitudes. */
public final class WaveformSpec implements HapticSpec {
    public final List amplitudes;
    public final List timingsMs;

    /**
     * The lists are read position by position, so they need the same length; each built-in preset
     * starts both with a 0 ms, amplitude 0 segment.
     */
    public WaveformSpec(List timingsMs, List amplitudes) {
        this.timingsMs = timingsMs;
        this.amplitudes = amplitudes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WaveformSpec) && i_2.a(this.timingsMs, ((WaveformSpec) obj).timingsMs) && i_2.a(this.amplitudes, ((WaveformSpec) obj).amplitudes);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.amplitudes.hashCode() + (this.timingsMs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Waveform(timingsMs=" + this.timingsMs + ", amplitudes=" + this.amplitudes + ")";
    }
}
