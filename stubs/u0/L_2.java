// Stand-in for androidx.compose.ui.node.DelegatableNode (R8 name, guess): a is its Modifier.Node.
package u0;

public interface L_2 {
    V.p_2 a();
}
