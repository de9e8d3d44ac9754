// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (R8 name).
package i0;

public final class z_2 extends PathNode {
    public z_2(float y) {
        super(y);
    }
}
