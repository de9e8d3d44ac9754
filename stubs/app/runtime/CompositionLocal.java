// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (a name of it in the code).
package app.runtime;

public class CompositionLocal extends app.runtime.Composition {
    /** defaultFactory: a kotlin.jvm.functions.Function0 giving the default, or the default value. */
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
