// Stand-in for androidx.compose.ui.node.LayoutNode under a made-up name: its layout delegate, node chain and children; nothing is laid out here.
package app.compose.node;

public class LayoutNode {
    public final NodeState layoutDelegate = new NodeState();
    public final app.node.LayoutNode.NodeChain nodes = new app.node.LayoutNode.NodeChain();
    public boolean deactivated;
    public boolean needsOnPositionedDispatch;
    private final app.collect.NodeStack children = new app.collect.NodeStack(new LayoutNode[16]);

    public boolean isAttached() {
        return false;
    }

    public boolean isPlaced() {
        return false;
    }

    public app.collect.NodeStack getChildren() {
        return children;
    }
}
