// Stands in for kotlin.collections.SetsKt (obfuscated name): hands on to the real SetsKt.
package B2;

import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public class J_2 {
    public static Set o0(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** Set.plus(element): the real one builds a LinkedHashSet, and callers hold it as one. */
    public static java.util.LinkedHashSet n0(Set set, Object element) {
        return (java.util.LinkedHashSet) kotlin.collections.SetsKt.plus(set, element);
    }

    public static Set k0(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static Set m0(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
