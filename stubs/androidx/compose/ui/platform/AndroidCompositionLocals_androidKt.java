// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b = LocalContext (the context of the running setContent, the activity), f = LocalView (that activity's decor view).
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;

public class AndroidCompositionLocals_androidKt {
    public static final J.W0_2 b = new J.W0_2((kotlin.jvm.functions.Function0<Object>) standin.ComposeHost::currentContext);
    public static final J.W0_2 f = new J.W0_2((kotlin.jvm.functions.Function0<Object>) () -> {
        Context context = standin.ComposeHost.currentContext();
        return context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
    });
}
