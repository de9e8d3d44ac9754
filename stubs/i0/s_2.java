// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo (R8 name).
package i0;

public final class s_2 extends PathNode {
    public s_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
