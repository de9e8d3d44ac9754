// Stands in for kotlin.collections.MapsKt (readable facade; alias of B2.E with this name's members).
package app.collections;

import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MapUtils extends B2.E {
    public static Map fromPairs(Object... pairs) {
        return d0(pairs);
    }

    public static Map mapOf(Object... pairs) {
        return d0(pairs);
    }

    public static Map mapOf(Iterable pairs) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object p : pairs) {
            list.add(pair(p));
        }
        return MapsKt.toMap(list);
    }

    public static Map mapOfAll(Object... pairs) {
        return d0(pairs);
    }

    public static Map mapOfPairs(Object... pairs) {
        return d0(pairs);
    }

    public static Map of(Object... pairs) {
        return d0(pairs);
    }

    public static Map toMap(Object[] pairs) {
        return d0(pairs);
    }

    public static Map toMap(Iterable pairs) {
        return mapOf(pairs);
    }

    public static Map mapOfOne(Object pair) {
        return c0(pair);
    }

    public static Map mapOfPair(Object pair) {
        return c0(pair);
    }

    public static Map singletonMap(Object pair) {
        return c0(pair);
    }

    public static Object getOrEmpty(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.LinkedHashMap mergeMaps(Map first, Map second) {
        return e0(first, second);
    }

    public static java.util.LinkedHashMap plus(Map first, Map second) {
        return e0(first, second);
    }

    public static java.util.LinkedHashMap plus(Map map, Object pair) {
        return f0(map, pair);
    }
}
