// Stand-in for androidx.window's SafeWindowExtensionsProvider under a made-up name: the class loader its checks load the extension classes from.
package app.window;

public class WindowContext {
    public final ClassLoader classLoader;

    public WindowContext(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
