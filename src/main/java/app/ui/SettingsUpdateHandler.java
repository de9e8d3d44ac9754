package app.ui;

import java.util.Map;

/** Where FloatingBallWindowRemover reports the outcome of a removal: an event name and its fields. */
public interface SettingsUpdateHandler {
    void report(String event, Map fields);
}
