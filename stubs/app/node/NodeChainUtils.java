// Stand-in for androidx.compose.ui.node.DelegatableNodeKt under a made-up name: requireOwner and the node-stack pop.
package app.node;

public class NodeChainUtils {
    /** The owner (the compose view) of a node; no node is attached to one here. */
    public static Object requireOwner(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    /** The last node of a stack, removed; null when there is none. */
    public static app.jobs.ModifierNode popNode(app.collect.NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (app.jobs.ModifierNode) stack.removeAt(stack.size - 1);
    }
}
