// Stand-in for the androidx.compose.ui.graphics.Color constants under a made-up name (see c0.w_2).
package app.graphics;

public class ColorConstants {
    public static final long DEFAULT_FILL = c0.w_2.b;
    public static final long defaultColor = c0.w_2.b;
}
