// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a made-up name (see x.e_2): rounded(dp), dp(dp), circle.
package shapes;

public class Dimens extends shape.Shapes {
    /** The status card's corner shape (StatusCardContent); drawing does nothing here, so only its kind matters. */
    public static final RoundedShape cardRadius = rounded(16f);
}
