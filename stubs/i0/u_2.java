// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (R8 name).
package i0;

public final class u_2 extends PathNode {
    public u_2(float dx, float dy) {
        super(dx, dy);
    }
}
