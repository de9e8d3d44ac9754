// Stands in for kotlin.jvm.functions.Function2 (obfuscated name; h(a, b) = invoke).
package N2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, A2.c_2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }

    /** The given function under this name: itself, or a view that hands on to it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static e_2 of(kotlin.jvm.functions.Function2 function) {
        if (function == null || function instanceof e_2) {
            return (e_2) function;
        }
        return (p1, p2) -> function.invoke(p1, p2);
    }
}
