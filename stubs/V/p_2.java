// Stand-in for androidx.compose.ui.Modifier.Node (R8 name): node a_4 (itself unless delegated), child g, kind set c,
// aggregate child kind set d, attached p_3.
package V;

public class p_2 {
    public p_2 a_4 = this;
    public p_2 g;
    public int d;
    public int c;
    public boolean p_3;

    /** The node's size callback, when it has one (none here). */
    public s0.E O0() {
        return null;
    }
}
