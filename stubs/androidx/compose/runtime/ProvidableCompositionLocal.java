// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: a CompositionLocal that CompositionLocalProvider can set (provides / a).
package androidx.compose.runtime;

public abstract class ProvidableCompositionLocal extends CompositionLocal {
    protected ProvidableCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public ProvidedValue a(Object value) {
        return provides(value);
    }
}
