// Stands in for kotlin.collections.CollectionsKt and kotlin.ResultKt (readable facade).
package B2;

import java.util.List;

public class StdlibHelpers extends ResultKt {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
