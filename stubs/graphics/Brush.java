// Stand-in for the androidx.compose.ui.graphics.Color constants and copy(alpha) under a made-up name (see c0.w_2).
package graphics;

public class Brush {
    public static final long baseColor = c0.w_2.b;

    public static long withAlpha(float alpha, long color) {
        return c0.w_2.b(alpha, color);
    }
}
