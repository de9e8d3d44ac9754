// Stand-in for androidx.compose.animation.core.EasingKt under a made-up name (see m.A_2).
package animation;

public class Easings extends m.A_2 {
    /** FastOutSlowInEasing; curves are not drawn here, so it passes the fraction on. */
    public static final Easing STANDARD = fraction -> fraction;
}
