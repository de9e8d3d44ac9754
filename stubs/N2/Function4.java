// Stands in for kotlin.jvm.functions.Function4 (readable alias of N2.g_2; e and invoke call each other, so
// implementing either one is enough).
package N2;

public interface Function4 extends N2.g_2 {
    @Override
    default Object e(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
