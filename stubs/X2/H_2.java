// Stands in for kotlinx.coroutines.DisposableHandle (obfuscated name; a() = dispose).
package X2;

public interface H_2 extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
