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

    /** The model under the names the recording start, the stream task and the history save read. */
    default String modelName() {
        return getModel();
    }

    default String displayName() {
        return getModel();
    }
}
