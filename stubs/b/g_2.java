// Stands in for androidx.activity.ComponentActivity.Api33Impl (obfuscated name): a(activity) = getOnBackInvokedDispatcher.
package b;

import android.window.OnBackInvokedDispatcher;

public final class g_2 {
    private g_2() {
    }

    public static OnBackInvokedDispatcher a(l_2 activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
