// Stand-in for androidx.compose.runtime.DisposableEffectScope (a name of it in the code).
package J;

public class DisposableEffectScope extends androidx.compose.runtime.DisposableEffectScope {
}
