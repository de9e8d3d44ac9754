// Stands in for kotlin.jvm.functions.Function3 (readable alias of N2.f_2; f and invoke call each other, so
// implementing either one is enough).
package N2;

public interface Function3 extends N2.f_2 {
    @Override
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
