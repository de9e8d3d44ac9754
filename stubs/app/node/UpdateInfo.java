// Stand-in for androidx.compose.ui.node.SemanticsModifierNode under a made-up name (guess).
package app.node;

public interface UpdateInfo {
    default boolean isTargetNode() {
        return false;
    }
}
