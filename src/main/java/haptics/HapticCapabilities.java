/*
 * Immutable record of four device flags, built by VibratorProvider kind 1 and read by
 * HapticPlayer.play to choose between the primitives, predefined and waveform specs of a preset.
 * Equality, hashing and text form cover all four flags.
 */
package haptics;

import compose.ComposeNodeHelper;

/**
 * One-shot snapshot of what the device offers. Captured on first probe.
 */
public final class HapticCapabilities {
    public final boolean hasVibrator;
    /**
     * True only on API 31 or later when the vibrator reports support for all four composition
     * primitives that play can emit.
     */
    public final boolean primitivesSupported;
    public final boolean amplitudeControl;
    /**
     * Set from the SDK level alone (29 or higher), even without a vibrator; play pairs it with the
     * separate predefinedSupported check.
     */
    public final boolean predefinedAvailable;

    public HapticCapabilities(boolean hasVibrator, boolean primitivesSupported, boolean amplitudeControl, boolean predefinedAvailable) {
        this.hasVibrator = hasVibrator;
        this.primitivesSupported = primitivesSupported;
        this.amplitudeControl = amplitudeControl;
        this.predefinedAvailable = predefinedAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HapticCapabilities)) {
            return false;
        }
        HapticCapabilities other = (HapticCapabilities) obj;
        if (this.hasVibrator != other.hasVibrator) {
            return false;
        }
        if (this.primitivesSupported != other.primitivesSupported) {
            return false;
        }
        if (this.amplitudeControl != other.amplitudeControl) {
            return false;
        }
        return this.predefinedAvailable == other.predefinedAvailable;
    }

    @Override
    public final int hashCode() {
        // The flags are folded in field order with 31 as the multiplier, so the hash depends only
        // on the four values that equals compares.
        int hash = ComposeNodeHelper.mixBooleanHash(ComposeNodeHelper.mixBooleanHash(Boolean.hashCode(this.hasVibrator) * 31, 31, this.primitivesSupported), 31, this.amplitudeControl);
        return Boolean.hashCode(this.predefinedAvailable) + hash;
    }

    @Override
    public final String toString() {
        return "HapticCapabilities(hasVibrator=" + this.hasVibrator + ", primitivesSupported=" + this.primitivesSupported + ", amplitudeControl=" + this.amplitudeControl
                + ", predefinedAvailable=" + this.predefinedAvailable + ")";
    }
}
