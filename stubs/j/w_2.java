// Stands in for androidx.collection.MutableLongObjectMap (obfuscated name): b(key) = get.
package j;

import java.util.HashMap;

public class w_2 {
    private final HashMap<Long, Object> map = new HashMap<>();

    public final Object b(long key) {
        return map.get(key);
    }

    public final void set(long key, Object value) {
        map.put(key, value);
    }
}
