// Stand-in for the androidx.compose.ui.text width-to-pixels helper under a made-up name: the width rounded up.
package app.layout;

public class DensityUtils {
    public static int toPx(float width) {
        return (int) Math.ceil(width);
    }
}
