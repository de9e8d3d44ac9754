// Stand-in for androidx.activity.compose.ComponentActivityKt: setContent runs the composable content with a composer (standin.ComposeHost).
package androidx.activity.compose;

import android.content.Context;

public class ComponentActivityKt {
    protected ComponentActivityKt() {
    }

    /** setContent(activity, parent, content): the content (a Function2 of composer and changed) becomes the activity's screen. */
    public static void setContent(Object activity, Object parent, Object content) {
        standin.ComposeHost.setContent((Context) activity, content);
    }

    public static void setContent(Object activity, Object content) {
        setContent(activity, null, content);
    }
}
