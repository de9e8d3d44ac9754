/*
 * Handles touch on a punctuation key that can slide to alternates. Touch-down records the start X,
 * resets the drag flag and selection, plays the key sound and schedules longPressTask after 350
 * ms. While the drag flag is set, horizontal movement picks an alternate and updates the
 * highlight. A lift commits the primary symbol or the chosen alternate through the keyboard view,
 * and either a lift or a cancel hides the popup row. All per-touch state lives in the three holder
 * objects passed to the constructor.
 */
package app.pinyin;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class CandidateTouchListener implements View.OnTouchListener {

    /**
     * Its field a is the drag flag. This listener only ever clears it, and moves change nothing
     * until it is true.
     */
    public final O2.p_2 dragState;
    public final O2.q_2 downState;
    public final O2.r_2 selection;
    public final CandidateListUpdater longPressTask;

    public final ZhKeyboardView host;
    public final KeyboardPunctuationSpec model;

    public CandidateTouchListener(O2.q_2 floatRef, O2.p_2 booleanRef, O2.r_2 intRef, ZhKeyboardView zhKeyboardView, KeyboardPunctuationSpec symbolCandidate, CandidateListUpdater longPressTask) {
        this.downState = floatRef;
        this.dragState = booleanRef;
        this.selection = intRef;
        this.host = zhKeyboardView;
        this.model = symbolCandidate;
        this.longPressTask = longPressTask;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        List list = this.model.alternates;
        int actionMasked = motionEvent.getActionMasked();
        O2.q_2 floatRef = this.downState;
        O2.p_2 booleanRef = this.dragState;
        O2.r_2 intRef = this.selection;
        ZhKeyboardView zhKeyboardView = this.host;
        KeyboardPunctuationSpec symbolCandidate = this.model;
        CandidateListUpdater longPressTask = this.longPressTask;
        if (actionMasked == 0) {
            floatRef.a = motionEvent.getRawX();
            booleanRef.a = false;
            intRef.a = 0;
            view.setPressed(true);
            zhKeyboardView.gestureDetector.playKeySound(view, new PunctuationAction(symbolCandidate));
            zhKeyboardView.mainHandler.postDelayed(longPressTask, 350L);
            return true;
        }
        if (actionMasked == 2) {
            if (booleanRef.a) {
                // Horizontal drag distance picks an alternate, one slot per 44dp.
                float rawX = motionEvent.getRawX() - floatRef.a;
                float dpVar = zhKeyboardView.dp(44);
                int size = list.size() - 1;
                int coerceInt = 0;
                if (size >= 0 && !(dpVar <= 0.0f)) {
                    coerceInt = R0.a_2.t((int) ((float) Math.floor(Math.max(0.0f, (dpVar / 2.0f) + rawX) / dpVar)), 0, size);
                }
                // The highlight and haptic tick fire only when the chosen index changes, not on
                // every move event.
                if (coerceInt != intRef.a) {
                    intRef.a = coerceInt;
                    zhKeyboardView.highlightTab(coerceInt);
                    O2.i_2.b(view);
                    zhKeyboardView.gestureDetector.performKeyHaptic(view, HapticType.Tick);
                }
            }
            return true;
        }
        // Other actions, such as extra pointers, are consumed without effect.
        if (actionMasked != 1 && actionMasked != 3) {
            return true;
        }
        // A lift or cancel removes the pending long press, so a short tap never runs
        // longPressTask.
        zhKeyboardView.mainHandler.removeCallbacks(longPressTask);
        view.setPressed(false);
        // Only a real lift commits text; a cancel just hides the popup. With no drag or no
        // alternates, the primary symbol is sent.
        if (motionEvent.getActionMasked() == 1) {
            String primary = (!booleanRef.a || list.isEmpty()) ? symbolCandidate.primary : (String) list.get(R0.a_2.t(intRef.a, 0, list.size() - 1));
            zhKeyboardView.onCandidateListener.i(primary);
        }
        zhKeyboardView.popupRow.setVisibility(View.GONE);
        booleanRef.a = false;
        return true;
    }
}
