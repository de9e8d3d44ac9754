/*
 * Click listener that sends a fixed UiAction to the panel's keyActionListener unless a shared flag
 * says to skip this click.
 */
package app.pinyin;

import android.view.View;

public final class SuppressibleClickListener implements android.view.View.OnClickListener {
    /**
     * A one-element array, so other code holding the same array can set the flag; only index 0 is
     * read or cleared.
     */
    public final boolean[] suppressNext;
    public final ZhKeyboardView panel;
    public final UiAction uiAction;

    public SuppressibleClickListener(boolean[] suppressNext, ZhKeyboardView panel, UiAction uiAction) {
        this.suppressNext = suppressNext;
        this.panel = panel;
        this.uiAction = uiAction;
    }

    // A set flag swallows this one click and is cleared.
    @Override
    public final void onClick(View view) {
        if (this.suppressNext[0]) {
            this.suppressNext[0] = false;
            return;
        }
        this.panel.keyActionListener.invoke(this.uiAction);
    }
}
