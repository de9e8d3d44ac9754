// Stands in for kotlinx.coroutines.sync.MutexImpl (obfuscated name; e(owner) = unlock).
package g3;

public interface d_2 extends a_2 {
    default void e(Object owner) {
        unlock(owner);
    }
}
