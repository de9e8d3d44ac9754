// Stands in for kotlin.jvm.functions.Function4 (obfuscated name; e(a, b, c, d) = invoke).
package N2;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, A2.c_2 {
    Object e(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return e(p1, p2, p3, p4);
    }

    /** The given function under this name: itself, or a view that hands on to it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static g_2 of(kotlin.jvm.functions.Function4 function) {
        if (function == null || function instanceof g_2) {
            return (g_2) function;
        }
        return (p1, p2, p3, p4) -> function.invoke(p1, p2, p3, p4);
    }
}
