// Stands in for kotlinx.coroutines.scheduling.DefaultScheduler (readable alias of e3.e_2).
package e3;

public class DefaultScheduler extends e_2 {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
}
