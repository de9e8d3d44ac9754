/*
 * Gives press feedback on a keyboard key. On touch-down it schedules an optional long-press task
 * after 350 ms, plays the key sound, shrinks the key to 97% over 60 ms and can show a text hint in
 * the preview popup; on lift or cancel it undoes these. It returns false for every event, so the
 * view's own touch and click handling still runs, and a disabled view gets no feedback.
 */
package app.pinyin;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.ui.ResumeTask;

public final class PressFeedbackListener implements View.OnTouchListener {

    /**
     * One-element array shared by reference. It is cleared on touch-down and on cancel, but left
     * as it is on a normal lift.
     */
    public final boolean[] pressedFlag;
    public final ResumeTask longPress;
    public final ZhKeyboardView host;
    public final UiAction action;
    public final boolean showHint;
    public final String hintText;

    public PressFeedbackListener(boolean[] zArr, ResumeTask runnable, ZhKeyboardView zhKeyboardView, UiAction action, boolean z, String str) {
        this.pressedFlag = zArr;
        this.longPress = runnable;
        this.host = zhKeyboardView;
        this.action = action;
        this.showHint = z;
        this.hintText = str;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.isEnabled()) {
            int actionMasked = motionEvent.getActionMasked();
            boolean[] zArr = this.pressedFlag;
            ResumeTask runnable = this.longPress;
            ZhKeyboardView zhKeyboardView = this.host;
            if (actionMasked != 0) {
                if (actionMasked == 1 || actionMasked == 3) {
                    if (runnable != null) {
                        view.removeCallbacks(runnable);
                    }
                    if (motionEvent.getActionMasked() == 3 && zArr != null) {
                        zArr[0] = false;
                    }
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(60L).start();
                    zhKeyboardView.popupPreview.setVisibility(View.GONE);
                }
            } else {
                if (zArr != null) {
                    zArr[0] = false;
                }
                if (runnable != null) {
                    view.postDelayed(runnable, 350L);
                }
                zhKeyboardView.gestureDetector.playKeySound(view, this.action);
                view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(60L).start();
                if (this.showHint) {
                    TextView textView = zhKeyboardView.popupPreview;
                    textView.setText(this.hintText);
                    textView.setVisibility(View.VISIBLE);
                    // Positioning is posted, so it runs from the view's queue after this touch
                    // handling returns and the hint text has been set.
                    view.post(new PositionIndicatorTask(view, zhKeyboardView, 1));
                }
            }
        }
        return false;
    }
}
