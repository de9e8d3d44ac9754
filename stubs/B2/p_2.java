// Stands in for kotlin.collections.CollectionsKt___CollectionsKt (obfuscated name): hands on to the real CollectionsKt.
package B2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 {
    /** joinToString with Kotlin's default-argument mask (bit 0 separator .. bit 5 transform). */
    public static String z0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    /** joinTo with Kotlin's default-argument mask (bit 1 separator, bit 2 prefix). */
    public static Appendable y0(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix,
            int defaults) {
        return CollectionsKt.joinTo(iterable, buffer, (defaults & 2) != 0 ? ", " : separator,
                (defaults & 4) != 0 ? "" : prefix, "", -1, "...", null);
    }

    public static ArrayList G0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList F0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List E0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static List p0(int count, Iterable iterable) {
        return CollectionsKt.drop(iterable, count);
    }

    public static Object v0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object t0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object B0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object H0(List list) {
        return CollectionsKt.last(list);
    }

    public static Object w0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List K0(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List L0(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static Set S0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set T0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static ArrayList Q0(Iterable iterable) {
        return new ArrayList(CollectionsKt.toMutableList(iterable));
    }

    public static List I0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List q0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List O0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List J0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List o0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static boolean m0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static o_2 j0(Iterable iterable) {
        return new o_2(0, iterable);
    }

    public static double k0(Iterable iterable) {
        double sum = 0;
        int count = 0;
        for (Object value : iterable) {
            sum += ((Number) value).doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    // maxOrNull / minOrNull: null for an empty iterable.
    public static Comparable C0(Iterable iterable) {
        List list = CollectionsKt.toList(iterable);
        return list.isEmpty() ? null : (Comparable) Collections.max(list);
    }

    public static Comparable D0(Iterable iterable) {
        List list = CollectionsKt.toList(iterable);
        return list.isEmpty() ? null : (Comparable) Collections.min(list);
    }

    public static ArrayList r0(Iterable iterable) {
        return (ArrayList) CollectionsKt.filterNotNullTo(iterable, new ArrayList());
    }

    public static long[] P0(Collection collection) {
        return CollectionsKt.toLongArray(collection);
    }

    public static int[] N0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
