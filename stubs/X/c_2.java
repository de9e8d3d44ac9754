// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (R8 name): view a; content capture is off here.
package X;

public class c_2 {
    public final v0.t_2 a;
    public j.u_2 q;
    public v0.J0_2 r;
    public boolean s;

    public c_2(v0.t_2 view) {
        this.a = view;
    }

    /** Whether content capture is on. */
    public boolean f() {
        return false;
    }

    /** The current semantics nodes. */
    public j.u_2 d() {
        return q;
    }

    public void i(B0.m_2 node, v0.J0_2 oldNode) {
    }

    public void j(int id, String text) {
    }

    public void k(B0.m_2 node, v0.J0_2 oldNode) {
    }
}
