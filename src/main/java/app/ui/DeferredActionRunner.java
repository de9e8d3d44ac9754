/*
 * Runs the stored action only when the condition for its kind holds. Kinds 0 and 1 need target to
 * be AppEntryMode.Direct, with index equal to 1 or 2 respectively. Any other kind treats target as
 * a WidePanelLayout and index as a coach generation.
 */
package app.ui;

import app.pinyin.CoachState;
import app.pinyin.InputMode2;
import app.pinyin.ServiceDeferredAction;
import app.pinyin.VoiceState;
import app.pinyin.WidePanelLayout;

public final class DeferredActionRunner implements N2.a_2 {
    public final int kind;
    public final Object target;
    public final int index;
    public final N2.a_2 action;

    public DeferredActionRunner(Object target, int index, N2.a_2 action, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.action = action;
    }

    @Override public final Object a() {
        switch (kind) {
            case 0: {
                if (this.target == AppEntryMode.Direct && index == 1) {
                    action.a();
                }
                return A2.o_2.a;
            }

            case 1: {
                if (this.target == AppEntryMode.Direct && index == 2) {
                    action.a();
                }
                return A2.o_2.a;
            }

            default: {
                // gestureCoach is cleared on every run. The action runs only if the coach is still
                // pending for this exact generation and the panel is attached, in Voice mode, Idle
                // and without the mic pressed. pending is cleared first, so a second run with the
                // same generation does nothing. A run queued for generation 3 does nothing once
                // the generation is 4.
                WidePanelLayout panel = (WidePanelLayout) target;
                panel.gestureCoach = null;
                CoachState gate = panel.coachState;
                if (gate.pending && gate.generation == index) {
                    gate.pending = false;
                    if (panel.isAttachedToWindow() && panel.mode == InputMode2.Voice && panel.session == VoiceState.Idle && !panel.micPressed) {
                        ((ServiceDeferredAction) action).a();
                    }
                }
                return A2.o_2.a;
            }
        }
    }
}
