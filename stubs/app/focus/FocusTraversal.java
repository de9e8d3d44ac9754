// Stand-in for the androidx.compose.ui.focus view-interop helpers under a made-up name: focus direction to Android and a view focus request.
package app.focus;

import android.graphics.Rect;
import android.view.View;

public class FocusTraversal {

    /** The Android View focus direction of a Compose focus direction, or null. */
    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static boolean requestViewFocus(View view, int direction, Rect rect) {
        return rect == null ? view.requestFocus(direction) : view.requestFocus(direction, rect);
    }
}
