// Stand-in for androidx.compose.ui.node.ComposeUiNode (R8 name): i is its Companion.
package u0;

public class k_2 {
    public static final j_2 i = new j_2();
}
