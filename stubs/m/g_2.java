// Stand-in for androidx.compose.animation.core.AnimateAsStateKt: animateFloatAsState returns its target.
package m;

public class g_2 {

    /** animateFloatAsState(targetValue, animationSpec, label). */
    public static J.V0_2 b(float targetValue, Object animationSpec, String label, Object composer, int changed,
            int defaults) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl(targetValue, null);
    }
}
