package app.floatingball;

/**
 * What a ball gesture (short press / long press, see QuickActionSettings) starts. Ordinal 0 is
 * dictation into the focused field, 1 the voice assistant (OverlayTouchHandler switches on the
 * ordinal).
 */
public enum QuickAction {
    VoiceInput,
    VoiceAssistant
}
