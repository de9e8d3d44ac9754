// Stands in for kotlin.jvm.functions.Function0 (obfuscated name; a() = invoke).
package N2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, A2.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    /** The given function under this name: itself, or a view that hands on to it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static a_2 of(kotlin.jvm.functions.Function0 function) {
        if (function == null || function instanceof a_2) {
            return (a_2) function;
        }
        return () -> function.invoke();
    }
}
