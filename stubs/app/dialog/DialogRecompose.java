// Stand-in for the androidx.compose.ui.window Dialog's restart block under a made-up name; each run recomposes the whole content (the dialog with it), so a restart has nothing to redo.
package app.dialog;

public final class DialogRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object onDismissRequest;
    public final Object properties;
    public final Object content;
    public final int changed;
    public final int kind;

    public DialogRecompose(Object onDismissRequest, Object properties, Object content, int changed, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        return kotlin.Unit.INSTANCE;
    }
}
