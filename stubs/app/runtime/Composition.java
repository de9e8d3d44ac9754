// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (a name of it in the code).
package app.runtime;

public class Composition extends app.compose.ChatCompletionResult {
    /** defaultFactory: a kotlin.jvm.functions.Function0 giving the default, or the default value. */
    public Composition(Object defaultFactory) {
        super(defaultFactory);
    }
}
