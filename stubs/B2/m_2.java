// Stands in for kotlin.collections.ArraysKt (obfuscated name): hands on to the real ArraysKt.
package B2;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 {
    public static java.util.ArrayList U(Object[] array) {
        return (java.util.ArrayList) ArraysKt.filterNotNull(array);
    }

    public static String W(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static List Y(int count, Object[] array) {
        return ArraysKt.take(array, count);
    }

    public static List Z(byte[] bytes) {
        return ArraysKt.asList(bytes);
    }

    public static byte[] X(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
