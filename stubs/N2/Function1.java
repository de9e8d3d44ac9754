// Stands in for kotlin.jvm.functions.Function1 (readable alias of N2.c_2; i and invoke call each other, so
// implementing either one is enough).
package N2;

public interface Function1 extends N2.c_2 {
    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
