// Stand-in for androidx.compose.ui.node.DelegatableNodeKt under a made-up name: requireCoordinator and the node-stack pop.
package app.compose.node;

public class NodeChainUtilsKt {

    /** requireCoordinator(kind); no node is placed here. */
    public static Object requireCoordinator(Object node, int kind) {
        throw new IllegalStateException("Could not find a coordinator for this node.");
    }

    public static app.jobs.ModifierNode popOrNull(app.collect.NodeStack stack) {
        return app.node.NodeChainUtils.popNode(stack);
    }
}
