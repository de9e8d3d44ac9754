// Stands in for kotlin.collections.CollectionsKt__MutableCollectionsKt (readable alias of B2.v_2; addAll).
package app.collections;

import java.util.Collection;

public class MutableCollectionsKt extends B2.v_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean addAll(Collection collection, Iterable elements) {
        return i0(collection, elements);
    }
}
