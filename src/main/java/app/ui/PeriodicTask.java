/*
 * Runs one of six jobs chosen by kind against a target that run() casts to the matching type: a
 * recovery-state refresh, a keep-alive tick, the main activity's accessibility refresh, a held
 * delete key repeat, a task-runner worker loop, or a replay of a compose view's last pointer
 * event. The first four jobs post this same instance again, kind 2 only while privacy consent is
 * recorded. The worker loop runs until the runner has no task left, and the compose job first
 * removes its own pending copies.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.memory.TaskLogging;
import app.assistant.ChatSessionStore;
import app.pinyin.DeleteAction;
import app.pinyin.DeleteKeyView;
import app.pinyin.HapticType;
import cn.britetix.android.AccessibilityRecoveryOverlayService;
import cn.britetix.android.FloatingBallKeepAliveService;
import cn.britetix.android.MainActivity;
import concurrent.Task;
import concurrent.TaskQueue;
import concurrent.TaskRunner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import platform.AndroidComposeView;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

/**
 * Shared runnable whose work is selected by {@code kind}; several of the
 * variants re-post themselves on their owner's handler.
 */
public final class PeriodicTask implements Runnable {

    /**
     * Selects the job: 0 recovery overlay service, 1 keep-alive service, 2 main activity, 3 delete
     * key, 4 task runner; any other value is treated as the compose view job.
     */
    public final int kind;
    /**
     * Must be of the type its kind expects, or the cast in run() throws ClassCastException.
     */
    public final Object target;

    public PeriodicTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    AccessibilityRecoveryOverlayService service = (AccessibilityRecoveryOverlayService) target;
                    service.refreshRecoveryState();
                    // Kinds 0 and 1 post themselves again every 15 seconds with no condition, so
                    // they run until their owner removes them from its handler.
                    service.handler.postDelayed(this, 15000L);
                    return;
                }
            case 1:
                {
                    FloatingBallKeepAliveService service = (FloatingBallKeepAliveService) target;
                    service.recordTick("periodic");
                    service.handler.postDelayed(this, 15000L);
                    return;
                }
            case 2:
                {
                    MainActivity activity = (MainActivity) target;
                    // A null target fails here, before any preference is read.
                    Intrinsics.checkNotNullParameter(activity, "context");
                    SharedPreferences preferences = activity.getApplicationContext()
                            .getSharedPreferences("privacy_consent", 0);
                    // Keep refreshing only while the current privacy policy version is accepted.
                    if (Intrinsics.areEqual(preferences.getString("accepted_policy_version", null), "2026-07-11")
                            && preferences.getLong("accepted_at_ms", 0L) > 0L) {
                        activity.refreshAccessibilityState(false);
                        activity.mainHandler.postDelayed(this, 15000L);
                    }
                    // When consent is not recorded the task returns without posting again, so
                    // refreshing stops until something posts it anew.
                    return;
                }
            case 3:
                {
                    DeleteKeyView view = (DeleteKeyView) target;
                    // While releaseClearArmed is set a repeat deletes nothing and gives no haptic,
                    // but it still arms swipe-clear, refreshes the hint and keeps repeating.
                    if (!view.releaseClearArmed) {
                        ((Function1) view.onAction).invoke(DeleteAction.INSTANCE);
                        ChatSessionStore listener = view.listener;
                        if (listener != null) {
                            listener.performKeyHaptic(view, HapticType.Tick);
                        }
                    }
                    view.swipeClearArmed = true;
                    view.updateHint();
                    // For example 2500 ms after the press the next repeat comes 60 ms later, while
                    // at 1500 ms or exactly 2000 ms it comes 120 ms later.
                    long heldMs = SystemClock.uptimeMillis() - view.pressStartMs;
                    // Repeat faster once the key has been held for more than two seconds.
                    view.handler.postDelayed(this, heldMs > 2000L ? 60L : 120L);
                    return;
                }
            case 4:
                while (true) {
                    // Each pass asks the runner for the next task while holding its lock; a null
                    // result ends this worker loop.
                    TaskRunner runner = (TaskRunner) target;
                    Task task;
                    synchronized (runner) {
                        task = runner.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueue queue = task.queue;
                    // A task handed out to run must carry a queue; checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(queue);
                    TaskRunner taskRunner = (TaskRunner) target;
                    boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        startNanos = System.nanoTime();
                        TaskLogging.log(task, queue, "starting");
                    } else {
                        // -1 marks timing as off; startNanos is read only when loggable is true.
                        startNanos = -1L;
                    }
                    try {
                        TaskRunner.runTask(taskRunner, task);
                    } catch (Throwable e) {
                        try {
                            // A crashed task hands the queues over to another thread.
                            ((ThreadPoolExecutor) taskRunner.backend.executor).execute(this);
                            // The failure is rethrown after the re-submit, and the finally block
                            // still logs the failed run's duration when FINE logging is on.
                            throw e;
                        } finally {
                            if (loggable) {
                                TaskLogging.log(task, queue,
                                        "failed a run in ".concat(TaskLogging.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        TaskLogging.log(task, queue,
                                "finished run in ".concat(TaskLogging.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            default:
                {
                    AndroidComposeView view = (AndroidComposeView) target;
                    // Any other pending post of this task is removed so the replay is not queued
                    // twice.
                    view.removeCallbacks(this);
                    MotionEvent lastEvent = view.previousMotionEvent;
                    if (lastEvent != null) {
                        boolean wasMouseEvent = lastEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                        int actionMasked = lastEvent.getActionMasked();
                        // Nothing is replayed after an up, or after a hover exit from a mouse;
                        // otherwise hover enter and hover move become ACTION_HOVER_MOVE and every
                        // other action becomes ACTION_MOVE, so a held touch down is replayed as a
                        // move.
                        if (wasMouseEvent
                                ? actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP
                                : actionMasked != MotionEvent.ACTION_UP) {
                            int action = actionMasked != MotionEvent.ACTION_HOVER_MOVE
                                    && actionMasked != MotionEvent.ACTION_HOVER_ENTER
                                    ? MotionEvent.ACTION_MOVE
                                    : MotionEvent.ACTION_HOVER_MOVE;
                            view.sendSimulatedEvent(lastEvent, action, view.relayoutTime, false);
                        }
                    }
                    return;
                }
        }
    }
}
