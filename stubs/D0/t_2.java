// Stand-in for androidx.compose.ui.text.ParagraphStyle (R8 name): the paragraph-level part of a text style.
package D0;

public final class t_2 {
    public final int a;
    public final int b;
    public final long c;
    public final O0.o_2 d;
    /** PlatformParagraphStyle. */
    public final Object e;
    /** LineHeightStyle. */
    public final Object f;
    public final int g;
    public final int h;
    public final O0.p_2 i;

    public t_2(int textAlign, int textDirection, long lineHeight, O0.o_2 textIndent, Object platformStyle,
            Object lineHeightStyle, int lineBreak, int hyphens, O0.p_2 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof t_2)) {
            return false;
        }
        t_2 s = (t_2) other;
        return a == s.a && b == s.b && c == s.c && java.util.Objects.equals(d, s.d) && java.util.Objects.equals(e, s.e)
                && java.util.Objects.equals(f, s.f) && g == s.g && h == s.h && java.util.Objects.equals(i, s.i);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e, f, g, h, i);
    }
}
