// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (R8 name): changes a, type c.
package o0;

import java.util.List;

public final class h_2 {
    public final List<r_2> a;
    public final int c;

    public h_2(List<r_2> changes, int type) {
        this.a = changes;
        this.c = type;
    }
}
