/*
 * Runnable that acts on the soft keyboard for one view: kinds 0 and 1 hide it through
 * AppActions.hideKeyboard, and any other kind shows it.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardRunnable implements Runnable {
    public final int kind;

    public final View view;

    public KeyboardRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppActions.hideKeyboard(this.view);
                return;
            case 1:
                AppActions.hideKeyboard(this.view);
                return;
            default:
                // The input method manager is taken from the view's own context; flags 0 request
                // the keyboard with no extra options.
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
