// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8 name): the node constructor and the setters the emitting code applies.
package u0;

public class j_2 {
    /** Constructor. */
    public static final i_2 b = new i_2();
    /** SetModifier. */
    public static final h_2 d = new h_2(h_2.MODIFIER);
    /** SetResolvedCompositionLocals. */
    public static final h_2 e = new h_2(h_2.LOCALS);
    /** SetMeasurePolicy. */
    public static final h_2 f = new h_2(h_2.MEASURE_POLICY);
    /** SetCompositeKeyHash. */
    public static final h_2 g = new h_2(h_2.KEY_HASH);

    /** getConstructor(). */
    public static i_2 a() {
        return b;
    }

    /** getSetCompositeKeyHash(). */
    public static h_2 b() {
        return g;
    }

    /** getSetMeasurePolicy(). */
    public static h_2 c() {
        return f;
    }

    /** getSetModifier(). */
    public static h_2 d() {
        return d;
    }

    /** getSetResolvedCompositionLocals(). */
    public static h_2 e() {
        return e;
    }
}
