// Stand-in for androidx.compose.ui.graphics.ColorKt under a made-up name (see c0.N_2).
package graphics;

public class Colors {
    public static long fromArgb(long argb) {
        return c0.N_2.d(argb);
    }
}
