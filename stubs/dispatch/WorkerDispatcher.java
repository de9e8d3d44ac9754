// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (readable alias of e3.e_2): hands on to Dispatchers.Default.
package dispatch;

public class WorkerDispatcher extends e3.e_2 {
}
