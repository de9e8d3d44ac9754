// Stands in for kotlinx.coroutines.channels.SendChannel (obfuscated name; m = send without suspending, h = close,
// i = close or cancel).
package Z2;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.SendChannel;

public interface v_2<E> extends SendChannel<E> {
    @SuppressWarnings("deprecation")
    default Object m(E element) {
        return offer(element);
    }

    default boolean h(Throwable cause) {
        return close(cause);
    }

    default boolean i(Throwable cause, boolean cancel) {
        if (cancel && this instanceof kotlinx.coroutines.channels.ReceiveChannel) {
            ((kotlinx.coroutines.channels.ReceiveChannel<?>) this).cancel(
                    cause instanceof CancellationException ? (CancellationException) cause : null);
            return true;
        }
        return close(cause);
    }
}
