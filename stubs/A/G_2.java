// Stands in for an R8-merged androidx class (obfuscated name; the int picks the part): the soft-keyboard controller compat
// (u() = show, n() = hide) and the emoji font-load state of Compose text (b = m() when EmojiCompat is configured).
package A;

public class G_2 {
    public Object b;

    /** kind is R8's number for the merged part; nothing here depends on it. */
    public G_2(int kind, char unused) {
    }

    /** EmojiCompat's load state; only asked for once EmojiCompat is configured, which the stand-in never is. */
    public Object m() {
        throw new IllegalStateException("EmojiCompat is not initialized.");
    }

    /** Shows the soft keyboard; the stand-in keeps no keyboard window, so nothing changes. */
    public void u() {
    }

    /** Hides the soft keyboard; see u(). */
    public void n() {
    }
}
