// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (R8 name): AndroidView(factory, modifier, update); the view is made once per place in the composition, updated on each run and put on the screen record (not laid out or drawn).
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;

public class a_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object factory, Object modifier, Object update, Object composer, int changed) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        Object view = c.L();
        if (!(view instanceof android.view.View)) {
            view = ((Function1) factory).invoke(c.host.context);
            c.e0(view);
        }
        if (update != null) {
            ((Function1) update).invoke(view);
        }
        standin.ScreenRecord.view(view);
    }
}
