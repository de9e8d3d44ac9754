// Stand-in for androidx.compose.ui.graphics.SolidColor (R8 name): a brush of one colour (a is the packed colour).
package c0;

public class V_2 extends r_2 {
    public final long a;

    public V_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof V_2 && ((V_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
