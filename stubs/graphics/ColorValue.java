// Stand-in for androidx.compose.ui.graphics.Color (boxed, with constants and copy(alpha)) under a made-up name (see c0.w_2).
package graphics;

public class ColorValue extends c0.w_2 {
    public static final long white = c0.w_2.c;
    public static final long transparent = c0.w_2.f;

    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(float alpha, long color) {
        return c0.w_2.b(alpha, color);
    }
}
