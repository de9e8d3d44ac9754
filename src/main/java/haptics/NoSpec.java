package haptics;

/** No output on this path. */
public final class NoSpec implements HapticSpec {
    public static final NoSpec INSTANCE = new NoSpec();

    private NoSpec() {
    }

    @Override
    public final String toString() {
        return "None";
    }
}
