// Stands in for kotlin.SynchronizedLazyImpl (obfuscated name): hands on to kotlin.LazyKt.lazy.
package A2;

public class l_2<T> implements e_2<T> {
    private final kotlin.Lazy<T> lazy;

    public l_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
