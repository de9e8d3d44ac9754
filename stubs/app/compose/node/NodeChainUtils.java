// Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode under a made-up name (guess): told its coordinates after placement.
package app.compose.node;

public interface NodeChainUtils {
    void onPositioned(Object coordinates);
}
