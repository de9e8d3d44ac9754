// Stands in for kotlinx.coroutines.internal.ScopeCoroutine (obfuscated name; the coroutine of coroutineScope {}).
package c3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class q_2<T> extends ScopeCoroutine<T> {
    public q_2(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }
}
