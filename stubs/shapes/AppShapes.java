// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a made-up name (see x.e_2).
package shapes;

public class AppShapes extends shape.Shapes {
    public static final RoundedShape CIRCLE = circle;
}
