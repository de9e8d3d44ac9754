// Stand-in for androidx.compose.runtime.MutableState (a name of it in the code; it extends J.b0_2).
package compose;

public interface SnapshotMutableValue extends J.b0_2 {
}
