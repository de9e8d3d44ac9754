// Stand-in for androidx.compose.ui.focus.FocusTargetNode (R8 name): its focus state s; nothing takes focus here.
package a0;

public class s_2 extends V.p_2 {
    public r_2 s;

    /** getFocusState. */
    public r_2 I0() {
        return s == null ? r_2.Inactive : s;
    }

    /** invalidateFocus. */
    public void L0() {
    }
}
