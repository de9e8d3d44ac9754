// Stand-in for androidx.compose.ui.node.DelegatingNode (R8 name): r is its first delegate.
package u0;

public class n_2 extends V.p_2 {
    public V.p_2 r;
}
