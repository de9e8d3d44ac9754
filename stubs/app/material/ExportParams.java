// Stand-in for the androidx.compose.ui.window Dialog's SideEffect block under a made-up name: hands the current dismiss callback, properties and layout direction to the host.
package app.material;

public final class ExportParams implements app.functions.Action0 {
    public final app.window.ComposeHostView hostView;
    public final Object onDismissRequest;
    public final Object properties;
    public final Object layoutDirection;
    public final int kind;

    public ExportParams(app.window.ComposeHostView hostView, Object onDismissRequest, Object properties,
            Object layoutDirection, int kind) {
        this.hostView = hostView;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        hostView.onDismissRequest = onDismissRequest;
        hostView.properties = properties;
        hostView.layoutDirection = layoutDirection;
        return kotlin.Unit.INSTANCE;
    }
}
