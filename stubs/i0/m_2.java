// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo (R8 name).
package i0;

public final class m_2 extends PathNode {
    public m_2(float x, float y) {
        super(x, y);
    }
}
