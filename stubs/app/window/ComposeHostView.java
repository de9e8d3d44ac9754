// Stand-in for androidx.compose.ui.window.DialogWrapper under a made-up name: the dialog host and its layout (shown, its content is composed in place).
package app.window;

public class ComposeHostView {
    public final HostLayout layout = new HostLayout();
    public Object onDismissRequest;
    public Object properties;
    public final Object composeView;
    public Object layoutDirection;
    public final Object density;
    public final java.util.UUID dialogId;

    public ComposeHostView(Object onDismissRequest, Object properties, Object composeView, Object layoutDirection,
            Object density, java.util.UUID dialogId) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.composeView = composeView;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.dialogId = dialogId;
    }
}
