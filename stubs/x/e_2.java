// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.
package x;

public class e_2 {
    /** CircleShape. */
    public static final d_2 a = new shapes.RoundedShape(50f, true);

    /** RoundedCornerShape(dp). */
    public static d_2 a(float size) {
        return new shapes.RoundedShape(size, false);
    }
}
