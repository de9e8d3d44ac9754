// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (R8 name): a draw scope over another (a); drawing does nothing here.
package u0;

public class G_2 implements e0.d_2 {
    public final e0.d_2 a;

    public G_2(e0.d_2 canvasDrawScope) {
        this.a = canvasDrawScope;
    }

    /** drawContent; nothing draws here. */
    public void a() {
    }

    @Override
    public long e() {
        return a.e();
    }

    @Override
    public float c() {
        return a.c();
    }

    @Override
    public float q() {
        return a.q();
    }
}
