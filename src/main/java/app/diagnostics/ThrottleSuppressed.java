package app.diagnostics;

/**
 * Write nothing: the event falls inside an open throttle window and is only counted.
 */
public final class ThrottleSuppressed implements ThrottleDecision {
    public static final ThrottleSuppressed INSTANCE = new ThrottleSuppressed();

    private ThrottleSuppressed() {
    }
}
