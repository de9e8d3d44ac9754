// Stand-in for androidx.compose.ui.text.input.TextFieldValue (R8 name): annotated text a, selection b (packed TextRange), composition c.
package J0;

public final class x_2 {
    public final D0.f_2 a;
    public final long b;
    public final Object c;

    public x_2(D0.f_2 text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && ((x_2) other).a.equals(a) && ((x_2) other).b == b
                && java.util.Objects.equals(((x_2) other).c, c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + java.util.Objects.hashCode(c);
    }
}
