// Stands in for androidx.emoji2 EmojiSpan (readable alias; plain stand-in).
package app.text.span;

public class SpanMarker {
    public final SpanRequest request;

    public SpanMarker(SpanRequest request) {
        this.request = request;
    }
}
