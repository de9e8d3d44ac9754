// Stands in for kotlin.jvm.functions.Function3 (obfuscated name; f(a, b, c) = invoke).
package N2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, A2.c_2 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }

    /** The given function under this name: itself, or a view that hands on to it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static f_2 of(kotlin.jvm.functions.Function3 function) {
        if (function == null || function instanceof f_2) {
            return (f_2) function;
        }
        return (p1, p2, p3) -> function.invoke(p1, p2, p3);
    }
}
