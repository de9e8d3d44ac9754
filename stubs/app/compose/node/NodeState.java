// Stand-in for androidx.compose.ui.node.LayoutNodeLayoutDelegate under a made-up name: layoutState 5 is Idle; nothing is measured here.
package app.compose.node;

public class NodeState {
    public int layoutState = 5;
    public boolean layoutPending;
    public boolean measurePending;
}
