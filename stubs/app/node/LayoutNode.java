// Stand-in for androidx.compose.ui.node.LayoutNode under a made-up name: its node chain (head) and semantics; nothing is laid out here.
package app.node;

public class LayoutNode {
    public final NodeChain nodeChain = new NodeChain();

    public accessibility.SemanticsConfiguration getSemanticsConfiguration() {
        return null;
    }

    /** NodeChain: head is the first Modifier.Node. */
    public static final class NodeChain {
        public Object head = new app.jobs.ModifierNode();
    }
}
