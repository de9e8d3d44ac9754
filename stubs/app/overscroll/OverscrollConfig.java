// Stand-in for androidx.compose.foundation.OverscrollConfiguration under a made-up name.
package app.overscroll;

public class OverscrollConfig {
    /** glowColor (packed Color). */
    public final long glowColor;

    public OverscrollConfig(long glowColor) {
        this.glowColor = glowColor;
    }
}
