// Stand-in for the androidx.compose.animation.core facade under a made-up name (see m.d_2).
package animation;

public class Animations extends m.d_2 {

    public static m.K_2 rememberInfiniteTransition(String label, Object composer, int changed) {
        return o(label, composer, changed);
    }

    public static AnimatedValue animateFloat(m.K_2 transition, float targetValue, Object animationSpec, String label,
            Object composer, int changed, int defaults) {
        return (AnimatedValue) f(transition, targetValue, animationSpec, label, composer, changed, defaults);
    }

    public static Spec infiniteRepeatable(Object animation, int repeatMode, int mask) {
        return n(animation, repeatMode, mask);
    }

    public static Spec tween(int durationMillis, int delayMillis, Object easing) {
        return q(durationMillis, delayMillis, easing);
    }
}
