// Stand-in for androidx.compose.runtime.CompositionLocalMap (R8 name); it extends every other name of the interface, so the map Composer.m() gives fits them all.
package J;

public interface m0_2 extends androidx.compose.runtime.CompositionLocalMap,
        app.compose.CompositionContext {
}
