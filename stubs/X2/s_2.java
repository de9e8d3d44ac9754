// Stands in for the context keys R8 merged under X2.s_2 (a = CoroutineExceptionHandler.Key, b = Job.Key).
package X2;

import kotlin.coroutines.CoroutineContext;

public final class s_2 {
    public static final CoroutineContext.Key<?> a = kotlinx.coroutines.CoroutineExceptionHandler.Key;
    public static final CoroutineContext.Key<?> b = kotlinx.coroutines.Job.Key;

    private s_2() {
    }
}
