// Stands in for androidx.window.core.Bounds (obfuscated name): a..d = left, top, right, bottom; a() = height, b() = width.
package u1;

public class b_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public b_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public final int a() {
        return d - b;
    }

    public final int b() {
        return c - a;
    }
}
