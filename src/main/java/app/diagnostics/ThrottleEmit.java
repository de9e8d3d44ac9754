package app.diagnostics;

/**
 * Write the event now.
 */
public final class ThrottleEmit implements ThrottleDecision {
    public static final ThrottleEmit INSTANCE = new ThrottleEmit();

    private ThrottleEmit() {
    }
}
