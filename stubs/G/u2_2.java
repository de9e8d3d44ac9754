// Stand-in for androidx.compose.material3.TextFieldColors.
package G;

public class u2_2 {
    public final long a;
    public final long b;

    public u2_2(long focusedTextColor, long unfocusedTextColor) {
        this.a = focusedTextColor;
        this.b = unfocusedTextColor;
    }
}
