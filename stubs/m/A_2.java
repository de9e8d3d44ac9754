// Stand-in for androidx.compose.animation.core.EasingKt.
package m;

public class A_2 {
    /** LinearEasing. */
    public static final Easing c = fraction -> fraction;

    /** androidx.compose.animation.core.Easing. */
    public interface Easing {
        float a(float fraction);
    }
}
