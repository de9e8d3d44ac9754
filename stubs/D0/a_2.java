// Stand-in for androidx.compose.ui.text.AndroidParagraph (R8 name): a paragraph of text; nothing is laid out or drawn here, so it has no height.
package D0;

public final class a_2 {
    public final L0.c_2 a;
    public final int b;
    public final boolean c;
    public final long d;

    public a_2(L0.c_2 intrinsics, int maxLines, boolean ellipsis, long constraints) {
        this.a = intrinsics;
        this.b = maxLines;
        this.c = ellipsis;
        this.d = constraints;
    }

    /** getHeight. */
    public float b() {
        return 0f;
    }

    /** paint(canvas, brush, alpha, shadow, decoration, drawStyle). */
    public void g(c0.t_2 canvas, Object brush, float alpha, c0.S_2 shadow, O0.j_2 decoration, e0.e_2 drawStyle) {
    }
}
