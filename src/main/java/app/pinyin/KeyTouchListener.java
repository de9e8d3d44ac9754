/*
 * Plays a key sound through the host panel's feedback object when a finger first touches a key,
 * and never consumes the touch event.
 */
package app.pinyin;

import O2.i_2;
import app.assistant.ChatSessionStore;

import android.view.MotionEvent;
import android.view.View;

/**
 * One class serves two keys chosen by kind: 0 sounds with EnterAction, any other value with
 * DeleteAction.
 */
public final class KeyTouchListener implements View.OnTouchListener {
    public final int kind;
    public final VoiceRecordPanel host;

    public KeyTouchListener(VoiceRecordPanel voiceRecordPanel, int kind) {
        this.kind = kind;
        this.host = voiceRecordPanel;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                // Action 0 is ACTION_DOWN; the enter sound is skipped for a disabled view, while
                // the delete branch plays regardless of isEnabled.
                if (event.getActionMasked() == 0 && v.isEnabled()) {
                    VoiceRecordPanel voiceRecordPanel = this.host;
                    voiceRecordPanel.feedback.playKeySound(v, EnterAction.INSTANCE);
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs after the sound.
                return false;
            default:
                VoiceRecordPanel voiceRecordPanel2 = this.host;
                int actionMasked = event.getActionMasked();
                if (actionMasked == 0) {
                    ChatSessionStore chatSessionStore = voiceRecordPanel2.feedback;
                    i_2.b(v);
                    chatSessionStore.playKeySound(v, DeleteAction.INSTANCE);
                }
                return false;
        }
    }
}
