// Stands in for androidx.emoji2.text.EmojiCompat (obfuscated name): c() = isConfigured; nothing in the code calls init, so it never is.
package i1;

public final class i_2 {
    private i_2() {
    }

    public static boolean c() {
        return false;
    }
}
