// Stands in for androidx.activity.OnBackPressedDispatcher (obfuscated name): e() = onBackPressed (the last enabled callback, else the
// fallback), e = the system OnBackInvokedDispatcher, g = whether a callback is enabled, d(g) registers or drops the system back callback.
package b;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public class u_2 {
    public OnBackInvokedDispatcher e;
    public boolean g;
    private final Runnable fallbackOnBackPressed;
    private final ArrayList<c.e_2> callbacks = new ArrayList<>();
    private final OnBackInvokedCallback onBackInvokedCallback = this::e;
    private boolean backInvokedCallbackRegistered;

    public u_2(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public final void addCallback(c.e_2 callback) {
        callbacks.add(callback);
        callback.b.add(() -> callbacks.remove(callback));
    }

    public final void e() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            c.e_2 callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    public final void d(boolean shouldBeRegistered) {
        OnBackInvokedDispatcher dispatcher = this.e;
        if (dispatcher == null) {
            return;
        }
        if (shouldBeRegistered && !backInvokedCallbackRegistered) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
            backInvokedCallbackRegistered = true;
        } else if (!shouldBeRegistered && backInvokedCallbackRegistered) {
            dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            backInvokedCallbackRegistered = false;
        }
    }
}
