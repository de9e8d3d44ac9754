// Stand-in for InfiniteTransition.TransitionAnimationState under a made-up name (see m.G_2); the animated value is one of these.
package animation;

public class AnimatedValue extends m.G_2 {

    public AnimatedValue(Object value) {
        super(value);
    }
}
