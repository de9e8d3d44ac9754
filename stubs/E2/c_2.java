// Stands in for kotlin.coroutines.Continuation (obfuscated name; o() = getContext, r(result) = resumeWith).
package E2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
    default CoroutineContext o() {
        return getContext();
    }

    default void r(Object result) {
        resumeWith(result);
    }

    /** The given continuation under this name: itself, or a view that hands on to it. */
    @SuppressWarnings("unchecked")
    static c_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new Delegating((Continuation<Object>) continuation);
    }

    final class Delegating implements c_2 {
        private final Continuation<Object> delegate;

        Delegating(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
