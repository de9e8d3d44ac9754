// Stands in for kotlin.collections.MapsKt (readable alias of B2.E, with this name's members).
package B2;

import java.util.Map;

@SuppressWarnings("rawtypes")
public class MapsKt extends E {
    public static Map mapOf(Object... pairs) {
        return d0(pairs);
    }

    public static Map mapOf(Object pair) {
        return c0(pair);
    }

    public static int mapCapacity(int expectedSize) {
        return b0(expectedSize);
    }
}
