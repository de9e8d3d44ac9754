/*
 * Value holding one primitive, its scale and its delay; play feeds these three values, step by
 * step, into a VibrationEffect composition.
 */
package haptics;

import json.JsonBuilder;
import compose.ComposeNodeHelper;

/**
 * One primitive in a composition. `delayMs` is the time *before* this primitive
 * fires, relative to the previous one in the composition.
 */
public final class PrimitiveStep {
    public final Primitive primitive;
    /**
     * Intensity passed unchanged to SystemApi.addPrimitiveEffect; the built-in presets use values
     * from 0.5 to 0.9.
     */
    public final float scale;
    public final int delayMs;

    public PrimitiveStep(Primitive primitive, float scale, int delayMs) {
        this.primitive = primitive;
        this.scale = scale;
        this.delayMs = delayMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare makes two NaN scales equal and tells 0.0 apart from -0.0, unlike the
            // == operator.
            return (obj instanceof PrimitiveStep) && this.primitive == ((PrimitiveStep) obj).primitive && Float.compare(this.scale, ((PrimitiveStep) obj).scale) == 0 && this.delayMs == ((PrimitiveStep) obj).delayMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.delayMs) + ComposeNodeHelper.mixFloatHash(this.scale, this.primitive.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return JsonBuilder.finishWithInt(new StringBuilder("PrimitiveStep(primitive=").append(this.primitive).append(", scale=").append(this.scale)
                .append(", delayMs="), this.delayMs, ")");
    }
}
