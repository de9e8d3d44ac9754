// Stand-in for androidx.compose.ui.text.TextStyle (R8 name): span style a, paragraph style b, platform style c; every text style value is one of these.
package D0;

public final class L_2 implements androidx.compose.ui.text.TextStyle, app.style.TextStyle, app.style.TextStyle2, text.TextStyle {
    public final D a;
    public final t_2 b;
    /** PlatformTextStyle. */
    public final Object c;

    public L_2(D spanStyle, t_2 paragraphStyle, Object platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
    }

    /**
     * copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign) with defaults: a value left
     * at 0, 0L or null keeps the style's own.
     */
    public static L_2 a(L_2 style, long color, long fontSize, I0.j_2 fontWeight, I0.l_2 fontFamily, long letterSpacing,
            long lineHeight, O0.i_2 textAlign, int mask) {
        D s = style.a;
        D span = new D(color != 0L ? new c0.w_2(color) : s.a, fontSize != 0L ? fontSize : s.b,
                fontWeight != null ? fontWeight : s.c, s.d, s.e, fontFamily != null ? fontFamily : s.f, s.g,
                letterSpacing != 0L ? letterSpacing : s.h, s.i, s.j, s.k, s.l, s.m, s.n, s.o, s.p);
        t_2 p = style.b;
        t_2 paragraph = new t_2(textAlign != null ? textAlign.a : p.a, p.b, lineHeight != 0L ? lineHeight : p.c, p.d,
                p.e, p.f, p.g, p.h, p.i);
        return new L_2(span, paragraph, style.c);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof L_2 && ((L_2) other).a.equals(a) && ((L_2) other).b.equals(b)
                && java.util.Objects.equals(((L_2) other).c, c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + b.hashCode()) * 31 + java.util.Objects.hashCode(c);
    }
}
