/*
 * Logs, at most once while activity.settingsPending is false, the time from a MainActivity resume
 * to a pre-draw pass. onPreDraw first detaches the listener stored in listenerRef from the view's
 * tree observer. It then reports only if the captured expectedSequenceId still equals
 * activity.resumeSequence, so a listener whose id no longer matches reports nothing. A report sets
 * the flag and enqueues an ExperienceLog event made of process info, the sequence id and the
 * elapsed milliseconds.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.collections.MapUtils;
import app.diagnostics.ExperienceLog;
import cn.britetix.android.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import internal.ListenerSlot;
import lang.Pair;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

public final class FirstPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int expectedSequenceId;
    public final ListenerSlot listenerRef;
    public final MainActivity activity;
    /**
     * Must be a SystemClock.elapsedRealtime() reading, since onPreDraw subtracts it from that
     * clock.
     */
    public final long resumeTimestamp;
    public final View view;

    public FirstPreDrawListener(View view, ListenerSlot listenerRef, int expectedSequenceId, MainActivity activity, long resumeTimestamp) {
        this.view = view;
        this.listenerRef = listenerRef;
        this.expectedSequenceId = expectedSequenceId;
        this.activity = activity;
        this.resumeTimestamp = resumeTimestamp;
    }

    @Override
    public final boolean onPreDraw() {
        int initialSequence = MainActivity.initialSequence;
        View view = this.view;
        // Calling remove on an observer that is no longer alive throws, so removal is skipped
        // then; the report below still runs.
        if (view.getViewTreeObserver().isAlive()) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            Object listener = this.listenerRef.a;
            // listenerRef.a must be filled before the first pass, or this throws instead of
            // detaching anything.
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            observer.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
        }

        // Report only the first pre-draw of the current resume
        if (expectedSequenceId == this.activity.resumeSequence && !this.activity.settingsPending) {
            // While the flag stays true, no later pre-draw from this or any other listener
            // reports; nothing here clears it.
            activity.settingsPending = true;
            ExecutorService executor = ExperienceLog.executor;
            LinkedHashMap processInfo = ProcessLifecycle.buildProcessInfo(activity);
            Pair sequencePair = new Pair("resumeSequence", Integer.valueOf(expectedSequenceId));
            long elapsed = SystemClock.elapsedRealtime() - this.resumeTimestamp;
            // resumeTimestamp 1000 and a reading of 1250 give 250 ms; a timestamp later than the
            // reading gives 0, not a negative value.
            long elapsedMs = elapsed < 0L ? 0L : elapsed;
            Pair[] pairs = new Pair[2];
            pairs[0] = sequencePair;
            pairs[1] = new Pair("resumeToPreDrawMs", Long.valueOf(elapsedMs));
            ExperienceLog.enqueueEvent(MapUtils.plus(processInfo, MapUtils.mapOf(pairs)), "app_first_pre_draw_after_resume", activity);
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
