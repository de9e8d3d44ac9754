// Stand-in for androidx.compose.material3.ProgressIndicatorKt under a made-up name (see G.y1_2).
package app.material;

public class ProgressIndicatorKt extends material.ProgressIndicators {

    public static void circularProgress(Object modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Object composer, int changed, int defaults) {
        a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
