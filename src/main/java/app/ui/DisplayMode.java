/*
 * Names two display modes, OVERLAY and STARTUP, with no extra state.
 */
package app.ui;

public enum DisplayMode {
    OVERLAY,
    STARTUP;

    DisplayMode() {
    }
}
