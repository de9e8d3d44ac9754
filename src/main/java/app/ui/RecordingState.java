/*
 * Four recording states, declared in order: Hidden, Idle, Recording, Processing.
 */
package app.ui;

public enum RecordingState {
    Hidden, Idle, Recording, Processing;

    private RecordingState() {
    }
}
