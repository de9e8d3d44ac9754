// Stand-in for androidx.compose.ui.node.NodeCoordinator (R8 name): the layout coordinates of a node; nothing is placed here.
package u0;

public class a0_2 {
    /** The tail Modifier.Node. */
    public V.p_2 M = new V.p_2();
    /** The measured size (packed). */
    public long c;

    /** localToRoot(offset). */
    public long H(long offset) {
        return offset;
    }
}
