/*
 * Cleanup handle for a Compose DisposableEffect. When disposed, it detaches an observer from a
 * lifecycle and restores a saved soft input mode.
 */
package app.ui;

import android.view.Window;
import androidx.lifecycle.LifecycleOwner;

public final class SoftInputModeRestorer implements androidx.compose.runtime.DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleCallback observer;
    public final Integer softInputMode;
    public final Window window;

    public SoftInputModeRestorer(LifecycleOwner lifecycleOwner, LifecycleCallback screenLifecycleObserver, Integer num, Window window) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = screenLifecycleObserver;
        this.softInputMode = num;
        this.window = window;
    }

    @Override 
    public final void dispose() {
        // This runs on every dispose, whether or not a mode was saved.
        this.lifecycleOwner.getLifecycle().f(this.observer);
        Integer num = this.softInputMode;
        // A null saved mode leaves the window's current soft input mode unchanged.
        if (num != null) {
            this.window.setSoftInputMode(num.intValue());
        }
    }
}
