// Stand-in for the androidx.compose.ui.window Dialog's DisposableEffect block under a made-up name: shows the dialog, and its result dismisses it.
package app.window;

public final class HostUpdateListener implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ComposeHostView hostView;
    public final int kind;

    public HostUpdateListener(ComposeHostView hostView, int kind) {
        this.hostView = hostView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        hostView.layout.show();
        return new androidx.compose.runtime.DisposableEffectResult() {
            @Override
            public void dispose() {
                hostView.layout.dismiss();
            }
        };
    }
}
