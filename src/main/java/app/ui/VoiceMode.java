/*
 * Three voice modes, VoiceInput, VoiceAssistant and Generic, carrying no data.
 */
package app.ui;

public enum VoiceMode {
    VoiceInput,
    VoiceAssistant,
    Generic,
}
