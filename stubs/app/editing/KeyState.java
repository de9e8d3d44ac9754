// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a made-up name: text and selection.
package app.editing;

public class KeyState {
    public final Object text;
    /** selection (packed TextRange). */
    public final long selection;

    public KeyState(Object text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy(text, selection), defaults by mask. */
    public static KeyState copy(KeyState state, Object text, long selection, int mask) {
        return new KeyState(text != null ? text : state.text, selection);
    }
}
