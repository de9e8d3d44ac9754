// Stand-in for androidx.compose.runtime.DisposableEffectResult: dispose() (R8 name a()) runs when the effect leaves the composition. Implement either.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    default void dispose() {
        a();
    }

    default void a() {
        dispose();
    }
}
