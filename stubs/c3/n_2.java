// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader (obfuscated name; a = Dispatchers.Main).
package c3;

public final class n_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private n_2() {
    }
}
