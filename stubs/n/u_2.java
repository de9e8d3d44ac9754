// Stand-in for androidx.compose.foundation.BorderStroke.
package n;

public class u_2 {
    public final float a;
    public final Object b;

    public u_2(float width, Object brush) {
        this.a = width;
        this.b = brush;
    }
}
