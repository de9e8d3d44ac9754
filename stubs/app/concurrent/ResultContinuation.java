// Stands in for kotlinx.coroutines.CancellableContinuation (isActive, resume(value)), viewed as E2.c_2.
package app.concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public interface ResultContinuation extends E2.c_2 {
    boolean isActive();

    /** Resumes with the value (Kotlin's resume(value)). */
    default void resume(Object value) {
        resumeWith(value);
    }

    /** The given continuation under this name. */
    @SuppressWarnings("unchecked")
    static ResultContinuation of(CancellableContinuation<?> continuation) {
        CancellableContinuation<Object> target = (CancellableContinuation<Object>) continuation;
        return new ResultContinuation() {
            @Override
            public boolean isActive() {
                return target.isActive();
            }

            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
