package app.config;

/**
 * A speech service's settings as the recording code reads them.
 */
public interface AsrConfig {
    String getModel();

    boolean isConfigured();

    /** isConfigured under the name FeedbackDiagnostics, RecordingStartTask and OverlayTouchHandler use. */
    default boolean isReady() {
        return isConfigured();
    }
}
