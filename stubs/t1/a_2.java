// Stands in for androidx.window.core.ConsumerAdapter (obfuscated name).
package t1;

public class a_2 {
    public a_2(ClassLoader loader, int kind) {
    }
}
