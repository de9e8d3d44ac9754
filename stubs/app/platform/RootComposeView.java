// Stand-in for androidx.compose.ui.platform.AndroidComposeView under a made-up name: the host view; nothing is composed into it here.
package app.platform;

import android.content.Context;
import android.view.ViewGroup;

public class RootComposeView extends ViewGroup {
    public final app.collect.NodeStack pendingCallbacks = new app.collect.NodeStack(new Object[16]);
    private final app.focus.FocusController focusOwner = new app.focus.FocusController() {
    };

    public RootComposeView(Context context) {
        super(context);
    }

    public app.focus.FocusController getFocusOwner() {
        return focusOwner;
    }

    /** The bounds of the focused Compose node, or null. */
    public app.geometry.RectHelper focusedBounds() {
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
