// Stands in for kotlin.collections.MapsKt (obfuscated merged facade): hands on to the real MapsKt.
package B2;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class E {
    /** A pair made under any of its names (A2.h_2 and aliases, or kotlin.Pair) as kotlin.Pair. */
    public static kotlin.Pair pair(Object pair) {
        return pair instanceof A2.h_2 ? ((A2.h_2) pair).toPair() : (kotlin.Pair) pair;
    }

    static kotlin.Pair[] pairs(Object[] pairs) {
        kotlin.Pair[] out = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            out[i] = pair(pairs[i]);
        }
        return out;
    }

    public static Object Z(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static LinkedHashMap a0(Object... pairs) {
        return MapsKt.linkedMapOf(pairs(pairs));
    }

    public static int b0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map c0(Object pair) {
        return MapsKt.mapOf(pair(pair));
    }

    public static Map d0(Object... pairs) {
        return MapsKt.mapOf(pairs(pairs));
    }

    public static LinkedHashMap e0(Map first, Map second) {
        return new LinkedHashMap(MapsKt.plus(first, second));
    }

    public static LinkedHashMap f0(Map map, Object pair) {
        return new LinkedHashMap(MapsKt.plus(map, pair(pair)));
    }

    public static Map i0(Map map) {
        return MapsKt.toMap(map);
    }

    public static LinkedHashMap j0(Map map) {
        return new LinkedHashMap(map);
    }
}
