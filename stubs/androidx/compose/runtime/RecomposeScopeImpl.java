// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (the ScopeUpdateScope endRestartGroup gives). The host reruns the whole content, so the rerun block the code leaves here is kept but not needed.
package androidx.compose.runtime;

public class RecomposeScopeImpl {
    public RecomposeScopeImpl() {
    }
}
