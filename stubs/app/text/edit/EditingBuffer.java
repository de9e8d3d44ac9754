// Stand-in for androidx.compose.ui.text.input.EditingBuffer under a made-up name: the text (gapBuffer), the selection and the composition.
package app.text.edit;

public class EditingBuffer {
    public Object gapBuffer;
    public int selectionStart;
    public int selectionEnd;
    private app.style.TextRange composition;

    public EditingBuffer(Object gapBuffer, int selectionStart, int selectionEnd) {
        this.gapBuffer = gapBuffer;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public app.style.TextRange getComposition() {
        return composition;
    }
}
