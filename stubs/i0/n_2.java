// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo (R8 name).
package i0;

public final class n_2 extends PathNode {
    public n_2(float x, float y) {
        super(x, y);
    }
}
