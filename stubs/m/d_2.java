// Stand-in for androidx.compose.animation.core facade (rememberInfiniteTransition, animateFloat, specs): values sit at their target.
package m;

public class d_2 {

    /** rememberInfiniteTransition(label). */
    public static K_2 o(String label, Object composer, int changed) {
        return new K_2(label);
    }

    /** InfiniteTransition.animateFloat(targetValue, animationSpec, label). */
    public static G_2 f(K_2 transition, float targetValue, Object animationSpec, String label, Object composer,
            int changed, int defaults) {
        G_2 state = new animation.AnimatedValue(targetValue);
        transition.animations.add(state);
        return state;
    }

    /** infiniteRepeatable(animation, repeatMode), defaults by mask. */
    public static Spec n(Object animation, int repeatMode, int mask) {
        return new Spec("infiniteRepeatable", animation);
    }

    /** tween(durationMillis, delayMillis, easing). */
    public static Spec q(int durationMillis, int delayMillis, Object easing) {
        return new Spec("tween", durationMillis);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold), defaults by mask. */
    public static Spec p(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new Spec("spring", stiffness);
    }

    /** An animation spec (tween, spring, infiniteRepeatable): kept, never run. */
    public static final class Spec {
        public final String kind;
        public final Object value;

        public Spec(String kind, Object value) {
            this.kind = kind;
            this.value = value;
        }
    }
}
