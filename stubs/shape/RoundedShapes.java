// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a made-up name (see x.e_2).
package shape;

public class RoundedShapes extends x.e_2 {

    /** RoundedCornerShape(topStart..., as called with two sizes). */
    public static shapes.RoundedShape cornerShape(float first, float second) {
        return new shapes.RoundedShape(first, false);
    }

    /** RoundedCornerShape(percent). */
    public static shapes.RoundedShape percentShape(int percent) {
        return new shapes.RoundedShape(percent, true);
    }
}
