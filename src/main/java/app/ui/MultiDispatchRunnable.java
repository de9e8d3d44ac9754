/*
 * Runnable that chooses one of four actions by kind and casts receiver and argument to the types
 * that action needs, so a mismatched pair fails with ClassCastException only when run. Kind 0
 * focuses the AsrPreferences input and asks for the soft keyboard, kinds 1 and 2 pass the pair on
 * to other handlers, and any other kind registers an EventObserver built from the dispatcher and
 * activity.
 */
package app.ui;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.inputmethod.InputMethodManager;

public final class MultiDispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public MultiDispatchRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                {
                    AsrPreferences input = (AsrPreferences) receiver;
                    input.requestFocus();
                    input.setCursorVisible(true);
                    // Kind 0 needs a Context argument; if that Context yields no
                    // InputMethodManager, the keyboard request is skipped but focus and cursor are
                    // still set.
                    Object systemService = ((Context) argument).getSystemService("input_method");
                    InputMethodManager manager;
                    if (systemService instanceof InputMethodManager) {
                        manager = (InputMethodManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        manager.showSoftInput(input, 1);
                    }
                    return;
                }
            case 1:
                X.a_2.a((X.c_2) receiver, (LongSparseArray) argument);
                return;
            case 2:
                ((X2.h_2) receiver).F((Y2.d_2) argument);
                return;
            default:
                {
                    b.l_2 activity = (b.l_2) receiver;
                    b.u_2 dispatcher = (b.u_2) argument;
                    EventObserver observer = new EventObserver(2, dispatcher, activity);
                    activity.a_4.a(observer);
                    return;
                }
        }
    }
}
