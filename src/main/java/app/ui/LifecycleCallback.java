/*
 * Reacts to lifecycle events in one of three ways chosen by kind. Kind 0 resets a boolean state to
 * false on resume. Kind 1 sets a window's soft input mode on resume. Any other kind tracks whether
 * a component sits between start and stop. target holds the object each kind acts on and is cast
 * inside its branch.
 */
package app.ui;

import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import component.ComponentBase;

// Lifecycle observer; what it does on an event depends on kind
public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    @Override
    public final void onStateChanged(LifecycleOwner state, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Object holder = this.target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((MutableState) holder).setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                Object windowTarget = this.target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    Window window = (Window) windowTarget;
                    if (window != null) {
                        window.getAttributes();
                    }
                    if (window != null) {
                        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE. A null window
                        // skips every call in this branch.
                        window.setSoftInputMode(16);
                    }
                    if (window == null) {
                        return;
                    }
                    window.getAttributes();
                    return;
                }
                return;
            default:
                Object owner = this.target;
                ComponentBase componentBase = (ComponentBase) owner;
                // isForeground becomes true after ON_START and false after ON_STOP. All other
                // events leave it unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    componentBase.isForeground = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    componentBase.isForeground = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
