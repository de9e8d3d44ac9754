// Stands in for kotlinx.coroutines.scheduling.DefaultIoScheduler (readable alias of e3.d_2).
package app.coroutines.scheduling;

public class DefaultIoScheduler extends e3.d_2 {
    public static final DefaultIoScheduler INSTANCE = new DefaultIoScheduler();
}
