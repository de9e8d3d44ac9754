// Stand-in for androidx.compose.ui.graphics.Shadow (R8 name): d is Shadow.None.
package c0;

public final class S_2 {
    public static final S_2 d = new S_2(w_2.b, 0L, 0f);

    public final long a;
    public final long b;
    public final float c;

    public S_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof S_2 && ((S_2) other).a == a && ((S_2) other).b == b && ((S_2) other).c == c;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(a) * 31 + Long.hashCode(b)) * 31 + Float.hashCode(c);
    }
}
