// Stand-in for androidx.compose.ui.text.style.TextAlign under a made-up name (see O0.i_2).
package text;

public class TextAlignment extends O0.i_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
