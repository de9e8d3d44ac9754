// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under a made-up name.
package app.editing;

public class KeyCommit {
    public final int newCursorPosition;
    public final String text;

    public KeyCommit(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }
}
