// Stand-in for androidx.compose.ui.geometry.Rect under a made-up name.
package app.geometry;

public class RectHelper {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectHelper(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** translate(offset). */
    public RectHelper transformOffset(long offset) {
        float dx = b0.c_2.d(offset);
        float dy = b0.c_2.e(offset);
        return new RectHelper(left + dx, top + dy, right + dx, bottom + dy);
    }
}
