/*
 * A callback whose kind 0 opens the panel's menu at the given view; other kinds wrap the given
 * MicGesture2 in a MicGesture for the panel's controller. Both paths return the same shared value.
 */
package app.pinyin;

import android.view.View;

public final class ViewClickHandler implements N2.c_2 {

    public final int kind;

    public final VoiceRecordPanel panel;

    public ViewClickHandler(VoiceRecordPanel voiceRecordPanel, int i) {
        this.kind = i;
        this.panel = voiceRecordPanel;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                this.panel.openMenu(view);
                return A2.o_2.a;
            default:
                MicGesture2 gesture = (MicGesture2) obj;
                this.panel.controller.i(new MicGesture(gesture));
                return A2.o_2.a;
        }
    }
}
