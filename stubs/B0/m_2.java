// Stand-in for androidx.compose.ui.semantics.SemanticsNode (R8 name): layout node c, id g, configuration d; nothing lays out here, so the tree has no children.
package B0;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final u0.E c;
    public final int g;
    public final i_2 d;
    public final boolean b;

    public m_2(u0.E layoutNode, boolean mergingEnabled, i_2 configuration, int id) {
        this.c = layoutNode;
        this.b = mergingEnabled;
        this.d = configuration;
        this.g = id;
    }

    /** The children of a node (R8 h(node, flags)). */
    public static List<m_2> h(m_2 node, int flags) {
        return node.g(false, false);
    }

    /** getChildren(includeReplaced, includeFake). */
    public List<m_2> g(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        return new ArrayList<>();
    }

    /** The coordinator of the node, or null when it has none. */
    public u0.a0_2 c() {
        return null;
    }

    /** getBoundsInRoot. */
    public b0.d_2 e() {
        return new b0.d_2(0f, 0f, 0f, 0f);
    }

    /** getUnmergedConfig. */
    public i_2 i() {
        return d;
    }

    /** getParent, or null. */
    public m_2 j() {
        return null;
    }
}
