/*
 * Spec that plays one platform predefined effect, whose ordinal play turns into an effect id. Two
 * specs are equal when they hold the same constant, and the hash is that constant's hash.
 */
package haptics;

public final class PredefinedSpec implements HapticSpec {
    public final PredefinedEffect effect;

    public PredefinedSpec(PredefinedEffect effect) {
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PredefinedSpec) && this.effect == ((PredefinedSpec) obj).effect;
    }

    @Override
    public final int hashCode() {
        return this.effect.hashCode();
    }

    @Override
    public final String toString() {
        return "Predefined(effect=" + this.effect + ")";
    }
}
