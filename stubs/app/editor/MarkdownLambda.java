// Stand-in for androidx.compose.ui.text.input.TextFieldValue under a made-up name: text and selection (packed TextRange).
package app.editor;

public class MarkdownLambda {
    public final app.style.AnnotatedString text;
    public final long selection;

    public MarkdownLambda(app.style.AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
