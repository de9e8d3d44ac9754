// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a made-up name (see u0.j_2).
package app.compose;

public class ComposeNodeKeys extends u0.j_2 {
    public static final u0.i_2 nodeFactory = b;
    public static final u0.h_2 modifierSetter = d;
    public static final u0.h_2 localMapSetter = e;
    public static final u0.h_2 measurePolicySetter = f;
    public static final u0.h_2 keyHashSetter = g;
}
