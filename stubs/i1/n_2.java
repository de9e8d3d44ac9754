// Stands in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (obfuscated name): d = handleEmoji, b = getResult.
package i1;

public interface n_2 {
    Object b();

    boolean d(CharSequence text, int start, int end, s_2 state);
}
