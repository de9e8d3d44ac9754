// Stands in for kotlinx.coroutines.Dispatchers (readable alias of X2.G_2).
package app.coroutines;

public class Dispatchers extends X2.G_2 {
    public static final app.coroutines.scheduling.DefaultScheduler Default = app.coroutines.scheduling.DefaultScheduler.INSTANCE;
}
