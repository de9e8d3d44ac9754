/*
 * On a touch-down (masked action 0, ACTION_DOWN), asks the panel's feedback store to play the key
 * sound for the action. It returns false so the touch is not consumed and the view still handles
 * the event itself.
 */
package app.pinyin;

import android.view.MotionEvent;
import android.view.View;

import app.assistant.ChatSessionStore;

public final class TouchDownListener implements View.OnTouchListener {
    public final VoiceRecordPanel panel;
    public final UiAction action;

    public TouchDownListener(VoiceRecordPanel panel, UiAction action) {
        this.panel = panel;
        this.action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == 0) {
            ChatSessionStore store = this.panel.feedback;
            store.playKeySound(view, this.action);
        }

        return false;
    }
}
