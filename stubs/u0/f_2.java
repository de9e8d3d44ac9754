// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (R8 name): node-tree helpers; no layout tree is built here.
package u0;

public class f_2 {
    private static final E DETACHED = new E();

    /** requireLayoutNode. */
    public static E v(Object node) {
        return DETACHED;
    }

    /** invalidateDraw. */
    public static void n(Object node) {
    }

    /** invalidateSemantics. */
    public static void o(Object node) {
    }

    /** pop of a node stack (none here). */
    public static V.p_2 f(Object stack) {
        return null;
    }

    /** addLayoutNodeChildren to a node stack (none here). */
    public static void b(Object stack, V.p_2 node) {
    }
}
