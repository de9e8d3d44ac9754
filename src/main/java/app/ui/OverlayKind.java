/*
 * Closed set of overlay kinds, with None standing for no overlay.
 */
package app.ui;

public enum OverlayKind {
    AccessibilityRecovery,
    XiaomiOverlay,
    VivoOverlay,
    HonorOverlay,
    GenericOverlay,
    XiaomiPower,
    VivoBattery,
    XiaomiRestricted,
    OppoRestricted,
    None
}
