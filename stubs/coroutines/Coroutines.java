// Stands in for kotlinx.coroutines.Dispatchers (readable alias of X2.G_2; defaultDispatcher = Default).
package coroutines;

public class Coroutines extends X2.G_2 {
    public static final dispatch.WorkerDispatcher defaultDispatcher = dispatch.DispatcherSet.shared;
}
