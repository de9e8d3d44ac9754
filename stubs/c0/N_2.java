// Stand-in for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt (R8 merged name): Color(argb), toArgb, RectangleShape.
package c0;

public class N_2 {
    /** RectangleShape. */
    public static final RectangleShape a = new RectangleShape();

    /** Color(argb as a long). */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb as an int). */
    public static long d(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The RectangleShape object; it also fits the made-up name app.shapes.Shape and C2.d_2, the class R8 merged it into. */
    public static final class RectangleShape extends C2.d_2 implements T_2, app.shapes.Shape {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    }

    /** toArgb. */
    public static int x(long color) {
        return (int) (color >>> 32);
    }
}
