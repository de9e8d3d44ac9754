// Stands in for kotlinx.coroutines.CoroutineExceptionHandler (readable name; onException = handleException).
package app.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionSink extends CoroutineExceptionHandler {
    default void onException(Throwable exception) {
        handleException(EmptyCoroutineContext.INSTANCE, exception);
    }
}
