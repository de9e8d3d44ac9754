// Stand-in for androidx.compose.ui.node.ComposeUiNode under a made-up name (see u0.k_2).
package node;

public class ComposeNodeImpl {
    public static final u0.j_2 companion = u0.k_2.i;
}
