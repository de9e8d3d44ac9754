// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (a name of it in the code).
package compose;

public class LocalKey extends compose.CompositionLocal {
    /** defaultFactory: a kotlin.jvm.functions.Function0 giving the default, or the default value. */
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
