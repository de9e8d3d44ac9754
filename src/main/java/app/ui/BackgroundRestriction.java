/*
 * Two kinds of background restriction, overlay and battery, with no data attached.
 */
package app.ui;

public enum BackgroundRestriction {
    OVERLAY,
    BATTERY
}
