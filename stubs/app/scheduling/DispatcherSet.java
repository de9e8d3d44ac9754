// Stands in for kotlinx.coroutines.Dispatchers under a made-up name: IO is Dispatchers.IO.
package app.scheduling;

public final class DispatcherSet {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherSet() {
    }
}
