// Stand-in for androidx.compose.ui.Modifier.Node under a made-up name (see V.p_2): kind bits, the next node child, and node (itself unless delegated).
package app.jobs;

public class ModifierNode extends V.p_2 {
    public int kindSet;
    public int aggregateKindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public ModifierNode node = this;
}
