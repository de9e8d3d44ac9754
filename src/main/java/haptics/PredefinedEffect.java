package haptics;

/**
 * Predefined vibration effects a preset can fall back to.
 */
public enum PredefinedEffect {
    /**
     * Order matters: play maps each ordinal to a createPredefined id.
     */
    Click,
    Tick,
    HeavyClick,
    DoubleClick
}
