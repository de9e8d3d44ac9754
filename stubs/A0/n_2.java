// Stand-in for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (R8 name): node, depth, viewport bounds and coordinates.
package A0;

public final class n_2 {
    public final B0.m_2 a;
    public final int b;
    public final P0.i_2 c;
    public final Object d;

    public n_2(B0.m_2 node, int depth, P0.i_2 viewportBoundsInWindow, Object coordinates) {
        this.a = node;
        this.b = depth;
        this.c = viewportBoundsInWindow;
        this.d = coordinates;
    }
}
