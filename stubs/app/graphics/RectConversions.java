// Stand-in for androidx.compose.ui.graphics.RectHelper_androidKt under a made-up name: toAndroidRect.
package app.graphics;

import android.graphics.Rect;

public class RectConversions {
    public static Rect toAndroidRect(app.geometry.RectHelper rect) {
        return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
