// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager (R8 name): the invalidated focus nodes; b clears the scheduled flag.
package a0;

public class e_2 {
    public final N2.a_2 b;
    public final j.G_2 c = new j.G_2();
    public final j.G_2 d = new j.G_2();
    public final j.G_2 e = new j.G_2();
    public final j.G_2 f = new j.G_2();

    public e_2(N2.a_2 onInvalidated) {
        this.b = onInvalidated;
    }
}
