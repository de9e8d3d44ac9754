/*
 * Immutable haptic recipe: an id used for lookup and stored preference values, a label and
 * description, three alternative specs and a flag. HapticPlayer.play reads only the id, the three
 * specs and forcePredefined to choose its output. Equality and hashing cover all seven fields.
 */
package haptics;

import json.JsonBuilder;
import compose.ComposeNodeHelper;

import O2.i_2;

/**
 * A named haptic recipe. Every preset carries a primitives, a predefined and a
 * waveform spec; {@link HapticPlayer} picks which one actually runs on the device.
 */
public final class HapticPreset {
    /**
     * When true and the SDK allows predefined effects, play takes the predefined spec before
     * checking primitive support; among the built-in presets only drag_grab sets it.
     */
    public final boolean forcePredefined;
    /**
     * Matched by findPreset; the id "off" also makes play report "off" instead of trying view
     * feedback.
     */
    public final String presetId;
    public final String label;
    public final HapticSpec predefined;
    public final String description;
    public final HapticSpec primitives;
    public final HapticSpec waveform;

    public HapticPreset(String presetId, String label, String description, HapticSpec primitives, HapticSpec predefined, HapticSpec waveform, boolean forcePredefined) {
        this.presetId = presetId;
        this.label = label;
        this.description = description;
        this.primitives = primitives;
        this.predefined = predefined;
        this.waveform = waveform;
        this.forcePredefined = forcePredefined;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HapticPreset) {
                HapticPreset other = (HapticPreset) obj;
                if (i_2.a(this.presetId, other.presetId) && i_2.a(this.label, other.label) && i_2.a(this.description, other.description)
                        && i_2.a(this.primitives, other.primitives) && i_2.a(this.predefined, other.predefined)
                        && i_2.a(this.waveform, other.waveform) && this.forcePredefined == other.forcePredefined) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 and the flag added last, so
        // the hash depends on the same seven fields equals compares.
        int hash = this.presetId.hashCode() * 31;
        int labelHash = JsonBuilder.mixStringHash(this.label, hash, 31);
        int descriptionHash = JsonBuilder.mixStringHash(this.description, labelHash, 31);
        int primitivesHash = (this.primitives.hashCode() + descriptionHash) * 31;
        int predefinedHash = (this.predefined.hashCode() + primitivesHash) * 31;
        int waveformHash = (this.waveform.hashCode() + predefinedHash) * 31;
        return Boolean.hashCode(this.forcePredefined) + waveformHash;
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.finishWithBoolean(new StringBuilder("HapticPreset(id=").append(this.presetId).append(", label=").append(this.label)
                .append(", description=").append(this.description).append(", primitives=").append(this.primitives).append(", predefined=").append(this.predefined)
                .append(", waveform=").append(this.waveform).append(", forcePredefined="), this.forcePredefined, ")");
    }
}
