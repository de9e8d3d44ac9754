// Stands in for kotlin.coroutines.CoroutineContext (obfuscated name; k = plus, p = get, y = minusKey).
package E2;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    default CoroutineContext k(CoroutineContext context) {
        return plus(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default <E extends CoroutineContext.Element> E p(CoroutineContext.Key key) {
        return (E) get(key instanceof d_2 ? ContinuationInterceptor.Key : key);
    }

    /** The given context under this name: itself, or a view that hands on to it. */
    static h_2 of(CoroutineContext context) {
        return b_2.of(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default h_2 y(CoroutineContext.Key key) {
        return b_2.of(minusKey(key instanceof d_2 ? ContinuationInterceptor.Key : key));
    }
}
