// Stand-in for androidx.compose.ui.platform semantics utilities (R8 name): r tells whether a semantics node is visible.
package v0;

public class L_2 {
    public static boolean r(B0.m_2 node) {
        return !node.d.a.containsKey(B0.p_2.i);
    }
}
