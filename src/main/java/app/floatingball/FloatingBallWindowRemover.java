/*
 * Removes the floating ball's overlay view from a WindowManager and reports the outcome through
 * the settings reporter. removeFloatingView first drops any pending remove task from the handler
 * and clears both fields, so a repeated call, or a call without a view or window manager, does
 * nothing more. It then removes the view synchronously and captures any throwable as a failure
 * value. It sends a removed event unless that value is an A2.j_2, and a failure event with the
 * error type and message when Result.exceptionOrNull finds an exception.
 */
package app.floatingball;

import app.ui.ResumeTask;
import app.ui.SettingsUpdateHandler;

import app.core.Pair;
import app.core.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.collections.MapUtils;
import app.collections.SpeechApiKt;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class FloatingBallWindowRemover {
    public final Context context;
    public final Handler handler;
    public final SettingsUpdateHandler reporter;
    public FrameLayout floatingView;
    public ResumeTask removeTask;

    public FloatingBallWindowRemover(Context context, Handler handler, SettingsUpdateHandler settingsUpdateHandler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.context = context;
        this.handler = handler;
        this.reporter = settingsUpdateHandler;
    }

    /**
     * Multiplies by display density and truncates toward zero, so 10 dp at density 2.75 gives 27
     * px.
     */
    public final int dpToPx(int i) {
        return (int) (this.context.getResources().getDisplayMetrics().density * i);
    }

    public final void removeFloatingView(String str, WindowManager windowManager) {
        Intrinsics.checkNotNullParameter(str, "reason");
        Handler handler = this.handler;
        ResumeTask resumeTask = this.removeTask;
        // The pending task is dropped first, even when there is no view left to remove.
        if (resumeTask != null) {
            handler.removeCallbacks(resumeTask);
        }
        this.removeTask = null;
        FrameLayout frameLayout = this.floatingView;
        // The field is cleared before removal, so the reference is released even if
        // removeViewImmediate throws.
        this.floatingView = null;
        if (frameLayout == null || windowManager == null) {
            return;
        }
        Object createFailure;
        try {
            // removeViewImmediate detaches the view synchronously instead of waiting for the next
            // traversal.
            windowManager.removeViewImmediate(frameLayout);
            createFailure = Unit.INSTANCE;
        } catch (Throwable th) {
            createFailure = SpeechApiKt.toFailure(th);
        }
        boolean z = !(createFailure instanceof A2.j_2);
        SettingsUpdateHandler settingsUpdateHandler = this.reporter;
        if (z) {
            settingsUpdateHandler.report("floating_ball_agent_feedback_removed", MapUtils.singletonMap(new Pair("reason", str)));
        }
        Throwable exception = Result.exceptionOrNull(createFailure);
        if (exception != null) {
            settingsUpdateHandler.report("floating_ball_agent_feedback_remove_failed", MapUtils.mapOfPairs(new Pair[]{new Pair("reason", str), new Pair("errorType", exception.getClass().getName()), new Pair("message", exception.getMessage())}));
        }
    }
}
