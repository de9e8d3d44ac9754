// Stands in for kotlinx.coroutines.scheduling.DefaultIoScheduler (readable alias of e3.d_2).
package e3;

public class DefaultIoScheduler extends d_2 {
    public static final DefaultIoScheduler INSTANCE = new DefaultIoScheduler();
}
