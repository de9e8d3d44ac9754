// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler's INSTANCE (shared = Dispatchers.Default).
package dispatch;

public final class DispatcherSet {
    public static final WorkerDispatcher shared = new WorkerDispatcher();

    private DispatcherSet() {
    }
}
