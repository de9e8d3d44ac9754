/*
 * Forwards a click on a voice panel key to the host panel's controller, choosing the action from
 * the kind fixed at construction.
 */
package app.pinyin;

import android.view.View;

/**
 * Dispatches to host.controller by kind: 0 sends EnterAction, 1 sends DeleteAction, any other value
 * cancels the recording.
 */
public final class KeyClickListener implements View.OnClickListener {
    public final int kind;
    public final VoiceRecordPanel host;

    public KeyClickListener(VoiceRecordPanel voiceRecordPanel, int kind) {
        this.kind = kind;
        this.host = voiceRecordPanel;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The controller is read through host at click time rather than stored here.
                VoiceRecordPanel voiceRecordPanel = this.host;
                voiceRecordPanel.controller.i(EnterAction.INSTANCE);
                return;
            case 1:
                VoiceRecordPanel voiceRecordPanel2 = this.host;
                voiceRecordPanel2.controller.i(DeleteAction.INSTANCE);
                return;
            default:
                VoiceRecordPanel voiceRecordPanel3 = this.host;
                // A new MicGesture is built on every click, whereas the enter and delete branches
                // reuse shared INSTANCE objects.
                voiceRecordPanel3.controller.i(new MicGesture(MicGesture2.CancelRecording));
                return;
        }
    }
}
