// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a made-up name (see x.e_2): rounded(dp).
package app.shape;

public class Dimens extends shape.Shapes {
}
