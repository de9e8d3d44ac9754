package haptics;

/** One way a preset can be played: {@link PrimitivesSpec}, {@link PredefinedSpec}, {@link WaveformSpec} or {@link NoSpec}. */
public interface HapticSpec {
}
