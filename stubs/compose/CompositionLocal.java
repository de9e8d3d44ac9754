// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (a name of it in the code).
package compose;

public class CompositionLocal extends app.runtime.CompositionLocal {
    /** defaultFactory: a kotlin.jvm.functions.Function0 giving the default, or the default value. */
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
