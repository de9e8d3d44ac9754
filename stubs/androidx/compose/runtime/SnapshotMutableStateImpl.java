// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (the object mutableStateOf makes); every MutableState name of the code is one of its interfaces.
package androidx.compose.runtime;

import standin.ComposeHost;

public class SnapshotMutableStateImpl implements J.b0_2, J.e0_2, J.MutableState, J.V0_2, J.E,
        app.dispatch.MutableStateFlowHolder, app.runtime.MutableState,
        runtime.MutableState, state.MutableStateFlowHolder {
    private volatile Object value;
    /** Whether a run of the composition has read this state: only then does a write run it again. */
    private volatile boolean readByComposition;
    /** The equality policy: J.V_2.g (structural, the default), or referential / never-equal from J.V_2. */
    public final Object policy;

    public SnapshotMutableStateImpl(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        if (!readByComposition && ComposeHost.composing()) {
            readByComposition = true;
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        if (J.V_2.equivalent(policy, old, newValue)) {
            return;
        }
        value = newValue;
        if (readByComposition) {
            ComposeHost.stateChanged();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + Integer.toHexString(hashCode());
    }
}
