// Stands in for kotlinx.coroutines.Dispatchers (obfuscated name; a = Default).
package X2;

public class G_2 {
    public static final e3.DefaultScheduler a = e3.DefaultScheduler.INSTANCE;
}
