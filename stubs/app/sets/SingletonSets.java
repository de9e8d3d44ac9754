// Stands in for kotlin.collections.SetsKt.setOf(element) (readable alias).
package app.sets;

import java.util.Collections;
import java.util.Set;

public final class SingletonSets {
    private SingletonSets() {
    }

    public static Set<Object> of(Object element) {
        return Collections.singleton(element);
    }
}
