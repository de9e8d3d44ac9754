// Stand-in for androidx.compose.foundation.layout.WindowInsetsSides (its constants).
package s;

public class n0_2 {
    /** Bottom. */
    public static final t0.h_2 a = new t0.h_2(32);
}
