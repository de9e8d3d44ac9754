// Stands in for kotlin.jvm.functions.Function2 (readable alias of N2.e_2; h and invoke call each other, so
// implementing either one is enough).
package functions;

public interface BiCallback extends N2.e_2 {
    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
