// Stand-in for androidx.compose.material3.CardColors.
package G;

public class F_2 {
    public final long a;
    public final long b;

    public F_2(long containerColor, long contentColor) {
        this.a = containerColor;
        this.b = contentColor;
    }
}
