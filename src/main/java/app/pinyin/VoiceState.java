/*
 * Four voice input states: Idle, TapRecording, HoldRecording and Thinking.
 */
package app.pinyin;

public enum VoiceState {
    Idle,
    TapRecording,
    HoldRecording,
    Thinking;

    private VoiceState() {
    }
}
