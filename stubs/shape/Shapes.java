// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a made-up name (see x.e_2).
package shape;

public class Shapes extends RoundedShapes {
    public static final shapes.RoundedShape circle = new shapes.RoundedShape(50f, true);

    public static shapes.RoundedShape rounded(float size) {
        return new shapes.RoundedShape(size, false);
    }

    public static shapes.RoundedShape dp(float size) {
        return rounded(size);
    }
}
