// Stands in for androidx.arch.core.internal.SafeIterableMap.IteratorWithAdditions (obfuscated name): the entries of a SafeIterableMap.
package i;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;
import java.util.Map;

public class d_2 implements Iterator<Object> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public d_2(SafeIterableMap map) {
        this.entries = map.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
