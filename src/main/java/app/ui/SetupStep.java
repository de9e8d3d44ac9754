/*
 * Seven setup steps; ordinal() and values() follow the declared order.
 */
package app.ui;

public enum SetupStep {
    RestrictedSettings,
    Accessibility,
    Overlay,
    Battery,
    NotificationKeepAlive,
    RecentTaskLock,
    OemBackground;

    SetupStep() {
    }
}
