// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its real name (see e0.h_2).
package androidx.compose.ui.graphics.drawscope;

public class Stroke extends e0.h_2 {

    /** Stroke(width, miter, cap, join) with defaults by mask (4 is the default miter). */
    public Stroke(float width, float miter, int cap, int join, int mask) {
        super((mask & 1) != 0 ? 0f : width, (mask & 2) != 0 ? 4f : miter, cap, join);
    }
}
