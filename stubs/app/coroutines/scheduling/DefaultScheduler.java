// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (readable alias of e3.e_2).
package app.coroutines.scheduling;

public class DefaultScheduler extends e3.e_2 {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
}
