// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (a name of it in the code): owner, key, isActive; the scope endRestartGroup gives, so it fits every scope name.
package app.compose;

public class ScopeUpdate extends runtime.ComposerScopeUpdate {
    /** The composition the scope is subscribed to; none here, the host reruns the whole content. */
    public Companion owner;
    public Object key;

    public boolean isActive() {
        return owner != null;
    }
}
