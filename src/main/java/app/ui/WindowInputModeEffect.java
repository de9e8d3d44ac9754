/*
 * Builds disposable effects from a context. Kind 0 switches the host activity's window to soft
 * input mode 16 and returns a DisposeHandler carrying the previous mode and the window. Any other
 * kind leaves the window alone and returns a DisposeAction for the context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public final class WindowInputModeEffect implements N2.c_2 {
    public final int kind;
    public final Context context;

    public WindowInputModeEffect(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object i(Object scopeObject) {
        WindowManager.LayoutParams attributes;
        switch (this.kind) {
            case 0:
                J.H_2 effectScope = (J.H_2) scopeObject;
                O2.i_2.e("$this$DisposableEffect", effectScope);
                Context context = this.context;
                // A context that is not an Activity yields a null window; in that case nothing is
                // changed and a null previous mode is passed on.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                Window window = activity != null ? activity.getWindow() : null;
                // The previous mode is captured before the set call. setSoftInputMode replaces the
                // whole field, so this captured integer is the only record of any state bits in
                // the old value.
                Integer previousSoftInputMode = (window == null || (attributes = window.getAttributes()) == null) ? null : Integer.valueOf(attributes.softInputMode);
                if (window != null) {
                    // SOFT_INPUT_ADJUST_RESIZE
                    window.setSoftInputMode(16);
                }
                return new DisposeHandler(6, previousSoftInputMode, window);
            default:
                O2.i_2.e("$this$DisposableEffect", (J.H_2) scopeObject);
                return new DisposeAction(0, this.context);
        }
    }
}
