package haptics;

/**
 * VibrationEffect.Composition primitives a preset can use.
 */
public enum Primitive {
    /**
     * Order matters: play maps each ordinal to a composition primitive id.
     */
    Click,
    Tick,
    LowTick,
    Thud
}
