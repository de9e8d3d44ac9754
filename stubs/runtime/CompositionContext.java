// Stand-in for androidx.compose.runtime.CompositionLocalMap (a name of it in the code).
package runtime;

public interface CompositionContext extends androidx.compose.runtime.CompositionLocalMap {
}
