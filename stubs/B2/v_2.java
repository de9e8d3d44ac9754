// Stands in for kotlin.collections.CollectionsKt__MutableCollectionsKt (obfuscated name; i0 = addAll).
package B2;

import java.util.Collection;

public class v_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean i0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
