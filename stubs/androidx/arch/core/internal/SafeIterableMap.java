// Stands in for androidx.arch.core.internal.SafeIterableMap (no code name; it is the type of p1.e_2.a): c = the live iterators.
package androidx.arch.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable<Map.Entry<Object, Object>> {
    public final WeakHashMap<Object, Boolean> c = new WeakHashMap<>();
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    /** Iterates over the entries as they are now, so the map may change meanwhile. */
    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new ArrayList<>(entries.entrySet()).iterator();
    }
}
