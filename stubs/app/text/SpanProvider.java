// Stand-in for androidx.compose.foundation.text.InlineTextContent under a made-up name: the placeholder an inline content id takes in the text (its content is not drawn here).
package app.text;

public class SpanProvider {
    public final app.style.TextUnits placeholder;

    public SpanProvider(app.style.TextUnits placeholder) {
        this.placeholder = placeholder;
    }
}
