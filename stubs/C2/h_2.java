// Stands in for kotlin.collections.builders.MapBuilder (obfuscated name; b() = build).
package C2;

import java.util.LinkedHashMap;

public class h_2 extends LinkedHashMap<Object, Object> {
    private boolean readOnly;

    public final h_2 b() {
        readOnly = true;
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }
}
