// Stands in for kotlin.UnsafeLazyImpl (obfuscated name; a = initializer, b = value or A2.n_2.a).
package A2;

public class p_2 implements e_2<Object> {
    public Object a;
    public Object b = n_2.a;

    @Override
    public Object getValue() {
        if (b == n_2.a) {
            b = ((kotlin.jvm.functions.Function0<?>) a).invoke();
            a = null;
        }
        return b;
    }

    @Override
    public boolean isInitialized() {
        return b != n_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
