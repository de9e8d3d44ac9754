// Stand-in for androidx.compose.runtime.CompositionLocal: a value the composition hands down; read with Composer.consume.
package androidx.compose.runtime;

public abstract class CompositionLocal {
    /** The default: a kotlin.jvm.functions.Function0 run when nothing is provided, or the value itself. */
    private final Object defaultFactory;

    protected CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        if (defaultFactory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke();
        }
        return defaultFactory;
    }
}
