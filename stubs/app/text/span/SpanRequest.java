// Stands in for androidx.emoji2 TypefaceEmojiRasterizer (readable alias; plain stand-in): the flags callers read.
package app.text.span;

public class SpanRequest {
    public int flags;
}
