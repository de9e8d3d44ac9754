// Stand-in for androidx.compose.foundation.layout.BoxScope and BoxWithConstraintsScopeImpl (R8 name): a = density, b = constraints.
package s;

public class q_2 {
    /** The density: one pixel per dp here. */
    public final P0.b_2 a = new P0.c_2(1f, 1f);

    /** The constraints: nothing is measured here, so a phone's usual width (360) and any height. */
    public final long b = (360L + 1) << 33;

    /** align(modifier, alignment). */
    public <T> T a(T modifier, Object alignment) {
        return modifier;
    }

    /** maxWidth (BoxWithConstraintsScope), in dp. */
    public float a() {
        return a.j0(P0.a_2.h(b));
    }

    /** matchParentSize(modifier). */
    public <T> T b(T modifier) {
        return modifier;
    }
}
