/*
 * Click handler for an add button. It queues an "app_semantic_click" event tagged with the page
 * name and the component, then logs a tap event with an empty map through AccessibilityLog, then
 * sets flagState to true. Kind 0 reports the memory button; any other kind reports the skill
 * button.
 */
package app.ui;

import android.content.Context;

import app.diagnostics.AccessibilityLog;
import app.diagnostics.ExperienceLog;

import java.util.concurrent.ExecutorService;

public final class FabClickAction implements N2.a_2 {
    public final int kind;
    public final Context context;
    public final String pageName;
    public final J.b0_2 flagState;

    public FabClickAction(Context context, String pageName, J.b0_2 flagState, int kind) {
        this.kind = kind;
        this.context = context;
        this.pageName = pageName;
        this.flagState = flagState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        J.b0_2 flagState = this.flagState;
        B2.y_2 emptyMap = B2.y_2.a;
        Context context = this.context;
        String pageName = this.pageName;
        // The branches differ only in the component tag and the tap event name; in both, the flag
        // is set last, after both log calls.
        switch (kind) {
            case 0: {
                ExecutorService experienceExecutor = ExperienceLog.executor;
                // The event map has two entries: page is the captured pageName, and component is
                // "add_memory_fab".
                ExperienceLog.enqueueEvent(B2.E.d0(new A2.h_2("page", pageName), new A2.h_2("component", "add_memory_fab")), "app_semantic_click", context);
                ExecutorService accessibilityExecutor = AccessibilityLog.executor;
                AccessibilityLog.logEvent(emptyMap, "add_memory_fab_tap", context);
                float spacing = AppActions.spacing;
                flagState.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                ExecutorService experienceExecutor = ExperienceLog.executor;
                ExperienceLog.enqueueEvent(B2.E.d0(new A2.h_2("page", pageName), new A2.h_2("component", "add_skill_fab")), "app_semantic_click", context);
                ExecutorService accessibilityExecutor = AccessibilityLog.executor;
                AccessibilityLog.logEvent(emptyMap, "add_skill_fab_tap", context);
                float spacing = AppActions.spacing;
                flagState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
