// Placeholder for an R8-merged class; its ProfileInstaller part (an empty DiagnosticsCallback), Brush.verticalGradient, and RectangleShape (c0.N_2.RectangleShape extends it).
package C2;

import java.io.Serializable;
import java.util.List;

public class d_2 implements o1.d_2 {
    @Override
    public void c(int result, Serializable data) {
    }

    /** Brush.verticalGradient(colors, startY, endY): a LinearGradient from (0, startY) to (0, endY). */
    public static c0.F_2 J(List colors, float startY, float endY, int mask) {
        // Bits 2 and 4 of mask stand for defaulted startY (0) and endY (infinity).
        if ((mask & 2) != 0) startY = 0.0f;
        if ((mask & 4) != 0) endY = Float.POSITIVE_INFINITY;
        return new c0.F_2(colors, null, R0.b_2.b(0.0f, startY), R0.b_2.b(0.0f, endY));
    }
}
