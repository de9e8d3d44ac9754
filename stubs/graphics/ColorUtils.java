// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha) under a made-up name (see c0.w_2).
package graphics;

public class ColorUtils {
    public static long withAlpha(float alpha, long color) {
        return c0.w_2.b(alpha, color);
    }
}
