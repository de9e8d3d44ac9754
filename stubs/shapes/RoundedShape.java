// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under a made-up name (see x.d_2).
package shapes;

public class RoundedShape extends shape.RoundedShape implements CornerShape, app.corners.CornerShape,
        app.shape.ContextAware, app.shapes.Shape {

    public RoundedShape(float size, boolean percent) {
        super(size, percent);
    }
}
