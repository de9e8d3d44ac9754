/*
 * Spec holding an ordered list of PrimitiveStep values, iterated by play to build one composition;
 * equals compares the lists and the hash is the list's hash, so step order matters.
 */
package haptics;

import java.util.List;

import O2.i_2;

/**
 * Composition path: a sequence of primitive steps.
 */
public final class PrimitivesSpec implements HapticSpec {
    public final List steps;

    public PrimitivesSpec(List steps) {
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PrimitivesSpec) && i_2.a(this.steps, ((PrimitivesSpec) obj).steps);
    }

    @Override
    public final int hashCode() {
        return this.steps.hashCode();
    }

    @Override
    public final String toString() {
        return "Primitives(steps=" + this.steps + ")";
    }
}
