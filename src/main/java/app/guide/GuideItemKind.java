package app.guide;

/**
 * The steps of the voice-input-mode setup. SetupActionRunner switches on ordinal(): the two keyboard
 * steps run their own callback, the others open a vendor guide (2 restricted settings, 3
 * accessibility, 4 overlay, 5 battery) and fall back to their callback.
 */
public enum GuideItemKind {
    KeyboardEnabled,
    KeyboardSelected,
    RestrictedSettings,
    Accessibility,
    Overlay,
    Battery
}
