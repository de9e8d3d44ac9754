// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a made-up name (see x.e_2).
package app.corners;

public class CornerShapes extends shapes.AppShapes {
}
