// Stand-in for androidx.compose.ui.window.DialogLayout under a made-up name: the dialog's content and parent composition; shown, its content is composed in place by the host (standin.ComposeHost).
package app.window;

public class HostLayout {
    public final Content content = new Content();
    public boolean createOnAttach;
    public Object parentCompositionContext;
    /** The host of the composition that made this layout; it composes the content while shown. */
    private standin.ComposeHost host;

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void createComposition() {
        host = standin.ComposeHost.current();
    }

    /** The dialog shows (its window is attached). */
    public void show() {
        if (host != null && content.getValue() != null) {
            host.showDialog(content.getValue());
        }
    }

    /** The dialog is dismissed. */
    public void dismiss() {
        if (host != null && content.getValue() != null) {
            host.dismissDialog(content.getValue());
        }
    }

    /** The content holder. */
    public static final class Content {
        private Object value;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
