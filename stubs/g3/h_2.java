// Stands in for kotlinx.coroutines.sync.Semaphore (obfuscated name; b() = release).
package g3;

public interface h_2 extends kotlinx.coroutines.sync.Semaphore {
    default void b() {
        release();
    }
}
