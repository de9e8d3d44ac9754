// Stand-in for androidx.compose.ui.text.style.TextMotion (R8 name): c is TextMotion.Static.
package O0;

public final class p_2 {
    public static final p_2 c = new p_2(1, false);

    public final int a;
    public final boolean b;

    public p_2(int linearity, boolean subpixelTextPositioning) {
        this.a = linearity;
        this.b = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).a == a && ((p_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + (b ? 1 : 0);
    }
}
