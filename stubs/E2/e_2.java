// Stands in for kotlin.coroutines.ContinuationInterceptor (obfuscated name).
package E2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public interface e_2 extends ContinuationInterceptor, f_2 {
    /** The given interceptor under this name: itself, or a view that hands on to it. */
    static e_2 of(ContinuationInterceptor interceptor) {
        if (interceptor == null || interceptor instanceof e_2) {
            return (e_2) interceptor;
        }
        return new View(interceptor);
    }

    final class View extends f_2.View implements e_2 {
        View(ContinuationInterceptor interceptor) {
            super(interceptor);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            return ((ContinuationInterceptor) element).interceptContinuation(continuation);
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
    }
}
