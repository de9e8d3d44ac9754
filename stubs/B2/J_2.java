// Stands in for kotlin.collections.SetsKt (obfuscated name): hands on to the real SetsKt.
package B2;

import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public class J_2 {
    public static Set o0(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static Set n0(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static Set k0(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static Set m0(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
