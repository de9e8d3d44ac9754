// Stand-in for androidx.compose.runtime.DisposableEffectScope (a name of it in the code).
package runtime;

public class DisposableEffectScope extends androidx.compose.runtime.DisposableEffectScope {
}
