// Stand-in for androidx.compose.runtime.DisposableEffectResult (a name of it in the code).
package J;

public interface G_2 extends androidx.compose.runtime.DisposableEffectResult {
}
