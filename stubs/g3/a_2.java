// Stands in for kotlinx.coroutines.sync.Mutex (obfuscated name).
package g3;

import kotlinx.coroutines.sync.Mutex;

public interface a_2 extends Mutex {
    static a_2 of(Mutex mutex) {
        return standin.Views.view(d_2.class, mutex);
    }
}
