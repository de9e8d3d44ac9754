/*
 * Enumerates eight accessibility event kinds, with Unknown as the last.
 */
package app.floatingball;

public enum AccessibilityEventType {
    ViewFocused,
    ViewClicked,
    TextChanged,
    TextSelectionChanged,
    WindowStateChanged,
    WindowContentChanged,
    WindowsChanged,
    Unknown
}
