// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a made-up name (see u0.j_2).
package node;

public class UiNodeCompanion extends u0.j_2 {
    public static final u0.i_2 CONSTRUCTOR = b;
    public static final u0.h_2 SET_MODIFIER = d;
    public static final u0.h_2 SET_LOCALS = e;
    public static final u0.h_2 SET_MEASURE_POLICY = f;
    public static final u0.h_2 SET_KEY_HASH = g;
}
