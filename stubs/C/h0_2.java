// Stand-in for androidx.compose.foundation.text input session state: i is whether it is active; i() ends the session.
package C;

public class h0_2 {
    /** active. */
    public final androidx.compose.runtime.SnapshotMutableStateImpl i =
            new androidx.compose.runtime.SnapshotMutableStateImpl(Boolean.FALSE, null);

    /** Ends the input session. */
    public void i() {
    }
}
