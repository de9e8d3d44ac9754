// Stands in for androidx.emoji2 EmojiProcessor.EmojiProcessCallback.handleEmoji (readable alias; plain stand-in).
package app.text.span;

public interface SpanFilter {
    boolean accept(CharSequence charSequence, int startPos, int endPos, SpanRequest spanRequest);
}
