// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect block; onDispose makes its result.
package androidx.compose.runtime;

public class DisposableEffectScope {
    public DisposableEffectScope() {
    }

    public DisposableEffectResult onDispose(final kotlin.jvm.functions.Function0<?> onDisposeEffect) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                onDisposeEffect.invoke();
            }
        };
    }
}
