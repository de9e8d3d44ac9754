package app.ui;

/**
 * The last input field the service saw, kept as a fallback write target when no focused input
 * node is found: its package and when it was recorded (uptimeMillis).
 */
public final class TextInputState {
    public final String packageName;
    public final long createdAtMs;
    /** How the input was learned (the input start's timing), or null. */
    public String reason;

    public TextInputState(String packageName, long createdAtMs) {
        this.packageName = packageName;
        this.createdAtMs = createdAtMs;
    }
}
