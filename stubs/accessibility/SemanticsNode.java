// Stand-in for androidx.compose.ui.semantics.SemanticsNode under a made-up name: its outer node, merging flag, layout node
// and unmerged configuration.
package accessibility;

public class SemanticsNode {
    public final app.jobs.ModifierNode outerSemanticsNode;
    public final boolean mergingEnabled;
    public final app.node.LayoutNode layoutNode;
    public final SemanticsConfiguration unmergedConfig;

    public SemanticsNode(app.jobs.ModifierNode outerSemanticsNode, boolean mergingEnabled, app.node.LayoutNode layoutNode,
            SemanticsConfiguration unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
