// Stands in for kotlin.collections.CollectionsKt/ArraysKt (readable facade; alias of B2.p_2 with this name's members).
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CollectionUtils extends B2.p_2 {
    public static IterableSequence asSequence(Iterable iterable) {
        return new IterableSequence(iterable);
    }

    public static IterableSequence toLineReader(Iterable iterable) {
        return new IterableSequence(iterable);
    }

    public static C2.c_2 createListBuilder() {
        return new C2.c_2(10);
    }

    public static List build(C2.c_2 builder) {
        builder.f();
        builder.c = true;
        return builder.b > 0 ? builder : C2.c_2.d;
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List drop(int count, Iterable iterable) {
        return CollectionsKt.drop(iterable, count);
    }

    public static List filterNotNull(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return z0(iterable, separator, prefix, postfix, transform, defaults);
    }

    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return z0(iterable, separator, prefix, postfix, transform, defaults);
    }

    public static String joinLines(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return z0(iterable, separator, prefix, postfix, transform, defaults);
    }

    public static String joinWith(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return z0(iterable, separator, prefix, postfix, transform, defaults);
    }

    /** joinTo with Kotlin's default-argument mask (bit 1 separator, bit 6 transform). */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, Function1 transform,
            int defaults) {
        return CollectionsKt.joinTo(iterable, buffer, (defaults & 2) != 0 ? ", " : separator, "", "", -1, "...",
                (defaults & 64) != 0 ? null : transform);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Comparable latestOrNull(Iterable iterable) {
        Comparable latest = null;
        for (Object value : iterable) {
            if (latest == null || latest.compareTo(value) < 0) {
                latest = (Comparable) value;
            }
        }
        return latest;
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List nonEmptySegments(Iterable strings) {
        ArrayList out = new ArrayList();
        for (Object s : strings) {
            if (((CharSequence) s).length() > 0) {
                out.add(s);
            }
        }
        return out;
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(element) of kotlin.collections, for a single element that is not Iterable. */
    public static ArrayList plus(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static ArrayList plusCollection(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList plusElement(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List sortedCopy(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List takeLast(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static List takeLast(List list, int count) {
        return CollectionsKt.takeLast(list, count);
    }

    public static List takeLastItems(List list, int count) {
        return CollectionsKt.takeLast(list, count);
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Collection toCollection(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    public static ArrayList toMutableList(Iterable iterable) {
        return new ArrayList(CollectionsKt.toMutableList(iterable));
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static short[] toShortArray(Collection collection) {
        return CollectionsKt.toShortArray(collection);
    }

    public static List withoutLast(List list) {
        return CollectionsKt.dropLast(list, 1);
    }
}
