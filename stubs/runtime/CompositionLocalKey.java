// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (a name of it in the code).
package runtime;

public class CompositionLocalKey extends runtime.CompositionLocal {
    /** defaultFactory: a kotlin.jvm.functions.Function0 giving the default, or the default value. */
    public CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
