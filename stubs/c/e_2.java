// Stands in for androidx.activity.OnBackPressedCallback (obfuscated name): b = its cancellables (one drops it from its dispatcher).
package c;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class e_2 {
    public final CopyOnWriteArrayList<b.c_2> b = new CopyOnWriteArrayList<>();
    public boolean enabled;

    public e_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    /** Drops the callback from the dispatcher it was added to. */
    public final void remove() {
        for (b.c_2 cancellable : b) {
            cancellable.cancel();
        }
    }
}
