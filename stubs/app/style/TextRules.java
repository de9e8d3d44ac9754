// Stand-in for the androidx.compose.ui.text text-granularity rules under a made-up name (guess): a kind number.
package app.style;

public class TextRules {
    public final int kind;

    public TextRules(int kind) {
        this.kind = kind;
    }
}
