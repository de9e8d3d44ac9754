// Stand-in for androidx.compose.ui.node.ComposeUiNode under a made-up name (see u0.k_2).
package node;

public class ComposeNodeCompanion {
    public static final u0.j_2 INSTANCE = u0.k_2.i;
    public static final u0.j_2 companion = u0.k_2.i;
}
