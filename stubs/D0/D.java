// Stand-in for androidx.compose.ui.text.SpanStyle (R8 name): the character-level part of a text style.
package D0;

public final class D {
    /** TextForegroundStyle (colour or brush). */
    public final Object a;
    public final long b;
    public final I0.j_2 c;
    public final I0.h_2 d;
    public final I0.i_2 e;
    public final I0.l_2 f;
    public final String g;
    public final long h;
    public final O0.a_2 i;
    public final O0.n_2 j;
    public final K0.b_2 k;
    public final long l;
    public final O0.j_2 m;
    public final c0.S_2 n;
    /** PlatformSpanStyle. */
    public final Object o;
    public final e0.e_2 p;

    public D(Object foreground, long fontSize, I0.j_2 fontWeight, I0.h_2 fontStyle, I0.i_2 fontSynthesis,
            I0.l_2 fontFamily, String fontFeatureSettings, long letterSpacing, O0.a_2 baselineShift,
            O0.n_2 textGeometricTransform, K0.b_2 localeList, long background, O0.j_2 textDecoration, c0.S_2 shadow,
            Object platformStyle, e0.e_2 drawStyle) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = textGeometricTransform;
        this.k = localeList;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
        this.o = platformStyle;
        this.p = drawStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof D)) {
            return false;
        }
        D s = (D) other;
        return java.util.Objects.equals(a, s.a) && b == s.b && java.util.Objects.equals(c, s.c)
                && java.util.Objects.equals(d, s.d) && java.util.Objects.equals(e, s.e) && java.util.Objects.equals(f, s.f)
                && java.util.Objects.equals(g, s.g) && h == s.h && java.util.Objects.equals(i, s.i)
                && java.util.Objects.equals(j, s.j) && java.util.Objects.equals(k, s.k) && l == s.l
                && java.util.Objects.equals(m, s.m) && java.util.Objects.equals(n, s.n) && java.util.Objects.equals(o, s.o)
                && java.util.Objects.equals(p, s.p);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p);
    }
}
