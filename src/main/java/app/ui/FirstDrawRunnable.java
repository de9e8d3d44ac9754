/*
 * Timeout callback for the first pre-draw after a resume. run detaches the pre-draw listener held
 * in listenerHolder.a from the decor view. Then, if the activity is still in the resume this
 * runnable was built for and settingsPending is false, it sets settingsPending and enqueues a
 * timeout event through ExperienceLog.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import app.diagnostics.ExperienceLog;
import cn.britetix.android.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class FirstDrawRunnable implements Runnable {

    public final View decorView;

    public final O2.t_2 listenerHolder;

    public final int resumeSequence;

    public final MainActivity activity;

    public FirstDrawRunnable(View decorView, O2.t_2 listenerHolder, int resumeSequence, MainActivity activity) {
        this.decorView = decorView;
        this.listenerHolder = listenerHolder;
        this.resumeSequence = resumeSequence;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int t = MainActivity.initialSequence;
        View v = decorView;
        // A dead observer throws on removal, so the listener is removed only while the observer is
        // alive; a null listener in the holder throws instead of being skipped.
        if (v.getViewTreeObserver().isAlive()) {
            ViewTreeObserver observer = v.getViewTreeObserver();
            Object listener = this.listenerHolder.a;
            if (listener == null) {
                O2.i_2.i("listener");
                throw null;
            }
            observer.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
        }
        MainActivity t2 = activity;
        // Report once per resume when the first pre-draw did not arrive in time.
        if (resumeSequence == t2.resumeSequence && !t2.settingsPending) {
            activity.settingsPending = true;
            ExecutorService executor = ExperienceLog.executor;
            LinkedHashMap m = ProcessLifecycle.buildProcessInfo(activity);
            A2.h_2[] pairs = new A2.h_2[2];
            pairs[0] = new A2.h_2("resumeSequence", this.resumeSequence);
            // The event records timeoutMs as 5000 and the sequence this runnable was created with,
            // alongside the activity's process info from buildProcessInfo.
            pairs[1] = new A2.h_2("timeoutMs", 5000L);
            Map extra = B2.E.e0(m, B2.E.d0(pairs));
            ExperienceLog.enqueueEvent(
                    extra,
                    "app_first_pre_draw_after_resume_timeout",
                    activity);
        }
    }
}
