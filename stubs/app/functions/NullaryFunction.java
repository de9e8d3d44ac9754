// Stands in for kotlin.jvm.functions.Function0 (readable alias of N2.a_2; a and invoke call each other, so
// implementing either one is enough).
package app.functions;

public interface NullaryFunction extends N2.a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
