/*
 * One callback class serves many call sites: the variant chosen at construction decides how h
 * reads its two arguments and the captured target. Variants 0 to 9 take a composer and an int, and
 * each passes its target to one AppActions or HomeScreenKt render function. Variant 10 logs an
 * event, 11 handles a keyboard cell, and 12 searches text for a delimiter. Any other variant folds
 * over coroutine context elements to check that a flow emission came from the collecting
 * coroutine.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.assistant2.SessionState;
import app.inputmode.BallType;
import app.diagnostics.AccessibilityLog;
import app.history.RecordType;
import app.history.TranscriptionAppUsage;
import app.history.TranscriptionUsageDetailSnapshot;
import app.pinyin.HapticType;
import app.pinyin.ZhKeyboardView;
import app.settings.health.SupportAgentDiagnosticItem;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class DispatchAction2 implements N2.e_2 {

    public final int variant;
    public final Object target;

    /**
     * The first argument is discarded, so this constructor builds the same object as the
     * two-argument one.
     */
    public DispatchAction2(int ignored, int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public DispatchAction2(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object h(Object first, Object second) {
        Object jobNode;
        switch (variant) {
            case 0:
                J.p_2 composer = (J.p_2) first;
                ((Number) second).intValue();
                AppActions.renderStatusItem((SupportAgentDiagnosticItem) this.target, composer, J.d_2.Y(1));
                return A2.o_2.a;
            case 1:
                ((Number) second).intValue();
                AppActions.showFormattedTime((SupportChatMessage) this.target, (J.p_2) first, J.d_2.Y(1));
                return A2.o_2.a;
            case 2:
                ((Number) second).intValue();
                AppActions.ScreenContent((TranscriptionUsageDetailSnapshot) this.target, (J.p_2) first, J.d_2.Y(9));
                return A2.o_2.a;
            case 3:
                ((Number) second).intValue();
                AppActions.TitleRow((BallType) this.target, (J.p_2) first, J.d_2.Y(1));
                return A2.o_2.a;
            case 4:
                J.p_2 sessionComposer = (J.p_2) first;
                ((Number) second).intValue();
                AppActions.StepProgressSection((SessionState) this.target, sessionComposer, J.d_2.Y(9));
                return A2.o_2.a;
            case 5:
                J.p_2 usageComposer = (J.p_2) first;
                ((Number) second).intValue();
                AppActions.UsageProgress((TranscriptionAppUsage) this.target, usageComposer, J.d_2.Y(1));
                return A2.o_2.a;
            case 6:
                ((Number) second).intValue();
                AppActions.showStatus((RecordType) this.target, (J.p_2) first, J.d_2.Y(1));
                return A2.o_2.a;
            case 7:
                ((Number) second).intValue();
                AppActions.showStatusBackground((ServiceStatus) this.target, (J.p_2) first, J.d_2.Y(1));
                return A2.o_2.a;
            case 8:
                ((Number) second).intValue();
                AppActions.SurfaceWithContent((ContentSlot) this.target, (J.p_2) first, J.d_2.Y(9));
                return A2.o_2.a;
            case 9:
                ((Number) second).intValue();
                HomeScreenKt.UsageTipSection((AppEntryMode) this.target, (J.p_2) first, J.d_2.Y(1));
                return A2.o_2.a;
            case 10:
                String eventName = (String) first;
                Map map = (Map) second;
                ExecutorService executorService = AccessibilityLog.executor;
                // The target must be an OwnAppVoiceController, and its app context is the one used
                // for logging.
                Context context = ((OwnAppVoiceController) this.target).appContext;
                O2.i_2.d("access$getAppContext$p(...)", context);
                // The event name gets the "own_app_voice_" prefix, so "start" is logged as
                // "own_app_voice_start", with the map passed through as is.
                AccessibilityLog.logEvent(map, "own_app_voice_" + eventName, context);
                return A2.o_2.a;
            case 11:
                View view = (View) first;
                Integer cellValue = (Integer) second;
                // Dereferencing the value makes a null cell value fail here, before any haptic
                // feedback or listener call.
                cellValue.getClass();
                O2.i_2.e("cell", view);
                ZhKeyboardView zhKeyboardView = (ZhKeyboardView) this.target;
                // The tick haptic plays on the cell view first, then the cell value goes to the
                // keyboard's onKeyListener.
                zhKeyboardView.gestureDetector.performKeyHaptic(view, HapticType.Tick);
                zhKeyboardView.onKeyListener.i(cellValue);
                return A2.o_2.a;
            case 12:
                CharSequence charSequence = (CharSequence) first;
                int startIndex = ((Number) second).intValue();
                O2.i_2.e("$this$DelimitedRangesSequence", charSequence);
                // Searches from startIndex using the char array held as target.
                int indexOfAny = W2.h_2.x0(charSequence, (char[]) this.target, startIndex, false);
                // A non-negative result becomes an A2.h_2 pairing that index with 1; for example,
                // 4 gives (4, 1). A negative result gives null.
                return indexOfAny >= 0 ? new A2.h_2(Integer.valueOf(indexOfAny), 1) : null;
            default:
                // Fold step: first is the running count and second is one context element. The
                // element is compared with the element stored under the same key in the target's e
                // context.
                int count = ((Number) first).intValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.coroutines.CoroutineContext.Key<?> key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element collectElement = ((b3.s_2) this.target).e.get(key);
                // For any key other than X2.s_2.b, an identical element adds 1. Anything else
                // returns Integer.MIN_VALUE.
                if (key != X2.s_2.b) {
                    if (element != collectElement) {
                        return Integer.MIN_VALUE;
                    }
                    return count + 1;
                }
                kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                kotlinx.coroutines.Job emittingJob = (kotlinx.coroutines.Job) element;
                // Walk up through scope coroutines until the collecting job or a non-scope job is reached.
                findParent: while (true) {
                    jobNode = emittingJob;
                    while (true) {
                        if (jobNode == null) {
                            break findParent;
                        }
                        if (jobNode == collectJob) {
                            break findParent;
                        }
                        if (!(jobNode instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            break findParent;
                        }
                        Object childMarker = jobNode;
                        // Looks up the node stored for this job in X2.i0_2.b. Its getParent()
                        // becomes the next job to test; no node ends the walk with null.
                        X2.k_2 childHandleNode = (X2.k_2) X2.i0_2.b.get(childMarker);
                        if (childHandleNode != null) {
                            jobNode = childHandleNode.getParent();
                        } else {
                            jobNode = null;
                        }
                    }
                }
                // If the walk reached the collecting job, the count goes up by 1. If both are
                // null, the count is returned unchanged.
                if (jobNode == collectJob) {
                    if (collectJob != null) {
                        return count + 1;
                    }
                    return count;
                }
                // Otherwise the walk stopped at some other job or a non-scope job, and the
                // exception names both that job and the expected parent.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + jobNode + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
        }
    }
}
