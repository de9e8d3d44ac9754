// Stand-in for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt under a made-up name (see c0.N_2).
package graphics;

public class ColorCompanion {
    public static final c0.N_2.RectangleShape RECTANGLE = c0.N_2.a;
    public static final c0.N_2.RectangleShape defaultShape = c0.N_2.a;

    public static long fromArgb(long argb) {
        return c0.N_2.d(argb);
    }

    public static long color(long argb) {
        return c0.N_2.d(argb);
    }

}
