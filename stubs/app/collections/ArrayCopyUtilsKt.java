// Stands in for kotlin.collections.ArraysKt/CollectionsKt (readable facade; alias of B2.m_2 with this name's members).
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ArrayCopyUtilsKt extends B2.m_2 {
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto with Kotlin's default-argument mask (bit 1 destinationOffset, bit 2 startIndex, bit 3 endIndex). */
    public static Object[] copyIntoWithDefaults(Object[] source, Object[] destination, int destinationOffset,
            int startIndex, int defaults) {
        return ArraysKt.copyInto(source, destination, (defaults & 2) != 0 ? 0 : destinationOffset,
                (defaults & 4) != 0 ? 0 : startIndex, source.length);
    }

    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static String joinToString(byte[] bytes, Function1 transform) {
        return W(bytes, transform);
    }

    public static List listOfNotNull(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List take(int count, Object[] array) {
        return ArraysKt.take(array, count);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static List toStringList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
