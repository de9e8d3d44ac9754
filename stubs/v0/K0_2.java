// Stand-in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (R8 name): a is the node.
package v0;

public final class K0_2 {
    public final B0.m_2 a;

    public K0_2(B0.m_2 node) {
        this.a = node;
    }
}
