/*
 * Click listener that passes its stored UiAction to the panel's keyboard controller through
 * handleAction. A variant of 0 and any other value lead to that same call, so the result does not
 * depend on variant.
 */
package app.pinyin;

import android.view.View;

public final class KeyClickListener2 implements View.OnClickListener {
    public final int variant;
    public final VoiceRecordPanel panel;
    public final UiAction action;

    public KeyClickListener2(VoiceRecordPanel panel, UiAction action, int variant) {
        this.variant = variant;
        this.panel = panel;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                panel.keyboardController.handleAction(action);
                break;
            default:
                panel.keyboardController.handleAction(action);
        }
    }
}
