// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (R8 name): root focus node f; c requests focus for the owner view.
package androidx.compose.ui.focus;

public class b_2 {
    public final a0.s_2 f = new a0.s_2();
    public final N2.a_2 c;

    public b_2(N2.a_2 onRequestFocusForOwner) {
        this.c = onRequestFocusForOwner;
    }
}
