package app.ui;

/** What a voice session started from the ball does with the speech. */
public enum SessionKind {
    VoiceInput, VoiceAssistant
}
