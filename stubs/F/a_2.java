// Stand-in for androidx.compose.material.ripple.AndroidRippleNode (its state; ripples are not drawn here).
package F;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;

public class a_2 {
    /** stateLayer. */
    public E b = new E(true, null);
    /** bounded. */
    public boolean c = true;
    /** color. */
    public State<?> e = new SnapshotMutableStateImpl(new c0.w_2(0L), null);
    /** rippleAlpha. */
    public State<?> g = new SnapshotMutableStateImpl(new h_2(0f, 0f, 0f, 0f), null);
    /** the owner view. */
    public Object j;
    /** rippleContainer. */
    public B_2 k;
    /** rippleHostView. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MutableState<Object> l = (MutableState) new SnapshotMutableStateImpl(null, null);
    /** rippleSize (packed Size). */
    public long n;
    /** rippleRadius. */
    public int o;
    /** onInvalidateRipple. */
    public Object p;
}
