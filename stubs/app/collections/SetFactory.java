// Stands in for kotlin.collections.SetsKt (readable facade; alias of B2.J_2 with this name's members).
package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SetFactory extends B2.J_2 {
    public static Set of(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set add(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set remove(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set subtract(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }
}
