// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (R8 name): c is the object.
package i0;

public final class j_2 extends PathNode {
    public static final j_2 c = new j_2();

    private j_2() {
        super();
    }
}
