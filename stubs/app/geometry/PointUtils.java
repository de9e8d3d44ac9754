// Stand-in for androidx.compose.ui.geometry.Offset statics under a made-up name (see b0.c_2).
package app.geometry;

public class PointUtils {
    public static float unpackX(long offset) {
        return b0.c_2.d(offset);
    }

    public static float unpackY(long offset) {
        return b0.c_2.e(offset);
    }
}
