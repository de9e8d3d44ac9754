// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState.
package m;

public class f0_2 {
}
