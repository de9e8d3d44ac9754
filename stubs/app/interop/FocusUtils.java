// Stand-in for the androidx.compose.ui.viewinterop focus helpers under a made-up name.
package app.interop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public class FocusUtils {

    public static View embeddedView(FocusRoot root) {
        return root.embeddedView;
    }

    /** The focused rect within the host view (the embedded view's bounds here). */
    public static Rect focusedRect(Object focusOwner, View hostView, View embeddedView) {
        Rect rect = new Rect();
        embeddedView.getDrawingRect(rect);
        return rect;
    }

    public static boolean containsDescendant(View ancestor, View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }
}
