// Stands in for kotlinx.coroutines.CoroutineScope (obfuscated name).
package X2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
    /** The given scope under this name: itself, or a view that hands on to it. */
    static v_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof v_2) {
            return (v_2) scope;
        }
        return scope::getCoroutineContext;
    }
}
