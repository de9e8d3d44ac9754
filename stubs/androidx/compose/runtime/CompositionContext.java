// Stand-in for androidx.compose.runtime.CompositionContext (rememberCompositionContext): the parent a sub-composition takes its CompositionLocals from.
package androidx.compose.runtime;

public class CompositionContext {
    public final CompositionLocalMap locals;

    public CompositionContext(CompositionLocalMap locals) {
        this.locals = locals;
    }
}
