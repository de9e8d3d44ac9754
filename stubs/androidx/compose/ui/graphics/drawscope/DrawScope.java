// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its real name (see e0.d_2): drawing does nothing here.
package androidx.compose.ui.graphics.drawscope;

public interface DrawScope extends P0.b_2 {

    /** getSize (packed). */
    long e();

    /** drawCircle(color, radius, center, alpha, style...) with defaults by mask. */
    static void s0(DrawScope scope, long color, float radius, long center, e0.e_2 style, int mask) {
    }
}
