// Stand-in for androidx.compose.material3.ProgressIndicatorKt under a made-up name (see G.y1_2).
package material;

public class ProgressIndicators extends G.y1_2 {

    public static void LinearProgressIndicator(Object progress, Object modifier, long color, long trackColor,
            int strokeCap, float gapSize, Object drawStopIndicator, Object composer, int changed, int defaults) {
        b(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }
}
