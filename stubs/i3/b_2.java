// Stands in for okhttp3.internal.Util (obfuscated name; m = immutableListOf, c = checkOffsetAndCount).
package i3;

import java.util.List;

public class b_2 {
    @SafeVarargs
    public static <T> List<T> m(T... elements) {
        return okhttp3.internal.Util.immutableListOf(elements);
    }

    public static void c(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
