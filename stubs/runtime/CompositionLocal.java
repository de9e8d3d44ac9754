// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (a name of it in the code).
package runtime;

public class CompositionLocal extends compose.LocalKey {
    /** defaultFactory: a kotlin.jvm.functions.Function0 giving the default, or the default value. */
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
