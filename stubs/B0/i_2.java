// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (R8 name): a is the property map, iterated as its entries.
package B0;

import java.util.Iterator;
import java.util.LinkedHashMap;

@SuppressWarnings("rawtypes")
public final class i_2 implements Iterable {
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();

    /** The value under a key, or null. */
    public Object b(Object key) {
        return a.get(key);
    }

    /** set(key, value). */
    public void b(Object key, Object value) {
        a.put(key, value);
    }

    @Override
    public Iterator iterator() {
        return a.entrySet().iterator();
    }
}
