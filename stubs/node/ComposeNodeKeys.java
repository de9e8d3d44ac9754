// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a made-up name (see u0.j_2).
package node;

public class ComposeNodeKeys extends u0.j_2 {
    public static final u0.i_2 factory = b;
    public static final u0.i_2 create = b;
    public static final u0.i_2 constructor = b;
    public static final u0.h_2 setModifier = d;
    public static final u0.h_2 setLocals = e;
    public static final u0.h_2 setLocalMap = e;
    public static final u0.h_2 setCompositionLocalMap = e;
    public static final u0.h_2 setMeasurePolicy = f;
    public static final u0.h_2 setKeyHash = g;
    public static final u0.h_2 setCompoundKeyHash = g;
    public static final u0.h_2 setCompositeKeyHash = g;
    public static final u0.h_2 nodeVersion = g;
    public static final u0.h_2 setCompositionContext = e;
}
