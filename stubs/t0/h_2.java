// Stand-in for androidx.compose.foundation.layout.WindowInsetsSides (boxed value).
package t0;

public class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }
}
