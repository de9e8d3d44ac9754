// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState: holds its target value (no animation runs here).
package m;

public class G_2 implements androidx.compose.runtime.State<Object> {
    /** The current value. */
    public final androidx.compose.runtime.SnapshotMutableStateImpl d;

    public G_2(Object value) {
        this.d = new androidx.compose.runtime.SnapshotMutableStateImpl(value, null);
    }

    @Override
    public Object getValue() {
        return d.getValue();
    }
}
