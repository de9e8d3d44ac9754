// Stands in for kotlin.collections.ArraysKt/ResultKt (readable facade).
package app.collections;

import java.util.List;

public class StdlibUtils extends B2.ResultKt {
    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
