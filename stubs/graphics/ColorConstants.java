// Stand-in for the androidx.compose.ui.graphics.Color constants under a made-up name (see c0.w_2).
package graphics;

public class ColorConstants {
    public static final long BLACK = c0.w_2.b;
    public static final long black = c0.w_2.b;
    public static final long WHITE = c0.w_2.c;
}
