package app.ui;

/**
 * One voice session of the accessibility service, from the ball tap or hold that started it until
 * its text is written.
 */
public final class RecordingSession extends TranscriptionTiming {
    // The session is the one the first commit calls TranscriptionTiming (its stage timestamps,
    // e.g. visibleWriteDispatchedAtMs, recordingCaptureStartedAtMs, confirmedAtMs); it starts now.
    public RecordingSession(String sessionId, String targetPackageName, String trigger) {
        super(sessionId, android.os.SystemClock.uptimeMillis(), targetPackageName, trigger);
    }
}
