// Stands in for kotlin.jvm.functions.Function1 (obfuscated name; i(x) = invoke).
package N2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, A2.c_2 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }

    /** The given function under this name: itself, or a view that hands on to it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static c_2 of(kotlin.jvm.functions.Function1 function) {
        if (function == null || function instanceof c_2) {
            return (c_2) function;
        }
        return (p1) -> function.invoke(p1);
    }
}
