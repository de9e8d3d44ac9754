// Stand-in for androidx.compose.ui.node.ComposeUiNode under a made-up name (see u0.k_2).
package app.node;

public class ComposeNodeCompanion {
    public static final u0.j_2 INSTANCE = u0.k_2.i;
}
