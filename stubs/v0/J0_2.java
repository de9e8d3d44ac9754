// Stand-in for androidx.compose.ui.platform.SemanticsNodeCopy (R8 name): the node's configuration a and the current semantics nodes.
package v0;

public final class J0_2 {
    public final B0.i_2 a;
    public final j.u_2 b;

    public J0_2(B0.m_2 node, j.u_2 currentSemanticsNodes) {
        this.a = node.d;
        this.b = currentSemanticsNodes;
    }
}
