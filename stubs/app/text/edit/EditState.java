// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a made-up name: text, selection (packed) and composition.
package app.text.edit;

public final class EditState {
    public final app.style.AnnotatedString text;
    public final long selection;
    public final app.style.TextRange composition;

    public EditState(app.style.AnnotatedString text, long selection, app.style.TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
