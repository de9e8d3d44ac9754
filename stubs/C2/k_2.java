// Stands in for kotlin.collections.builders.SetBuilder (obfuscated name; b() = build).
package C2;

import java.util.LinkedHashSet;

public class k_2 extends LinkedHashSet<Object> {
    private boolean readOnly;

    public final k_2 b() {
        readOnly = true;
        return this;
    }

    @Override
    public boolean add(Object element) {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }
}
