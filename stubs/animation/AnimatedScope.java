// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under a made-up name (see l.i_2); the scope value is one of these.
package animation;

public class AnimatedScope extends l.i_2 {
}
