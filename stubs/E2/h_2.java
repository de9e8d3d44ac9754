// Stands in for kotlin.coroutines.CoroutineContext (obfuscated name; k = plus, p = get, y = minusKey).
package E2;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    default CoroutineContext k(CoroutineContext context) {
        return plus(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default CoroutineContext.Element p(CoroutineContext.Key key) {
        return get(key instanceof d_2 ? ContinuationInterceptor.Key : key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default h_2 y(CoroutineContext.Key key) {
        return b_2.of(minusKey(key instanceof d_2 ? ContinuationInterceptor.Key : key));
    }
}
