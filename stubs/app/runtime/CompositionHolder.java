// Stand-in for androidx.compose.runtime.CompositionContext (a name of it in the code).
package app.runtime;

public class CompositionHolder extends androidx.compose.runtime.CompositionContext {
    public CompositionHolder(androidx.compose.runtime.CompositionLocalMap locals) {
        super(locals);
    }
}
