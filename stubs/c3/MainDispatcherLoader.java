// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader (readable name; dispatcher = Dispatchers.Main).
package c3;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();

    public final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherLoader() {
    }
}
