// Stands in for kotlinx.coroutines.CoroutineScope (alias of X2.v_2).
package X2;

public interface CoroutineScope extends X2.v_2 {
    /** The given scope under this name: itself, or a view that hands on to it. */
    static CoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof CoroutineScope) {
            return (CoroutineScope) scope;
        }
        return scope::getCoroutineContext;
    }
}
