// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (R8 name): item a from b to c, tag d.
package D0;

public final class d_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public d_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && java.util.Objects.equals(((d_2) other).a, a) && ((d_2) other).b == b
                && ((d_2) other).c == c && java.util.Objects.equals(((d_2) other).d, d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
