// Stand-in for androidx.compose.runtime.DisposableEffectResult (a name of it in the code).
package J;

public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
