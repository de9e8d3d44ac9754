// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (R8 name): the state object mutableStateOf makes.
package J;

public class i0_2 extends androidx.compose.runtime.SnapshotMutableStateImpl {
    public i0_2(Object value, Object policy) {
        super(value, policy);
    }
}
