// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a made-up name (see u0.j_2).
package app.node;

public class ComposeNodeKeys extends u0.j_2 {
    public static final u0.i_2 Constructor = b;
    public static final u0.i_2 constructor = b;
    public static final u0.i_2 factory = b;
    public static final u0.h_2 SetModifier = d;
    public static final u0.h_2 setModifier = d;
    public static final u0.h_2 SetCompositionLocals = e;
    public static final u0.h_2 SetCompositionLocalMap = e;
    public static final u0.h_2 setLocalMap = e;
    public static final u0.h_2 SetMeasurePolicy = f;
    public static final u0.h_2 setMeasurePolicy = f;
    public static final u0.h_2 SetCompositeKeyHash = g;
    public static final u0.h_2 setCompositeKeyHash = g;
}
