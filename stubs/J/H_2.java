// Stand-in for androidx.compose.runtime.DisposableEffectScope (R8 name): the scope object DisposableEffect hands its block, so it fits every scope name.
package J;

public class H_2 extends androidx.compose.runtime.DisposableEffectScope {
}
