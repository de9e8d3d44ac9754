package app.ui;

/**
 * One voice session of the accessibility service, from the ball tap or hold that started it until
 * its text is written.
 */
public final class RecordingSession {
    public final String sessionId;
    public final String targetPackageName;
    public final String trigger;
    /** uptimeMillis when the result's visible write was dispatched, or 0. */
    public long visibleWriteDispatchedAtMs;

    public RecordingSession(String sessionId, String targetPackageName, String trigger) {
        this.sessionId = sessionId;
        this.targetPackageName = targetPackageName;
        this.trigger = trigger;
    }
}
