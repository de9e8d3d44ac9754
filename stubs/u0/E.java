// Stand-in for androidx.compose.ui.node.LayoutNode: a node the composition emits; it keeps what the setters give it and lays out nothing.
package u0;

import java.util.Comparator;

public class E {
    /** LayoutNode.ZComparator (R8 name O): orders nodes by z-index, then by place order. */
    public static final Comparator<E> O = (a, b) -> Float.compare(a.zIndex, b.zIndex);

    public Object measurePolicy;
    public V.q_2 modifier = V.n_2.a;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public float zIndex;
    /** The node chain (z); its c is the coordinator the chain ends in. */
    public final NodeChain z = new NodeChain();

    /** getPlaceOrder. */
    public int t() {
        return 0;
    }

    /** LayoutNode's NodeChain. */
    public static final class NodeChain {
        public final a0_2 c = new t_2();
    }

    @Override
    public String toString() {
        return "LayoutNode(" + modifier + ")";
    }
}
