/*
 * Sets up process-wide services when the application is created and starts consent-bound work only
 * once the stored privacy consent matches what the code expects. The constructor builds one
 * coroutine scope that every launch in this class uses, plus a lazily created privacy config.
 * onCreate launches record pruning, installs a crash handler and, once per process, a main-thread
 * watchdog. It then calls startIfPolicyAccepted, whose consent check and startupTriggered flag
 * together allow at most one launch of the startup work per application instance.
 */
package cn.britetix.android;

import kotlin.Lazy;
import core.Pair;

import app.ui.BandModeClickLambda;
import app.ui.ConsentBoundStartupWork;
import app.ui.CrashHandler;
import app.ui.UncaughtExceptionReporter;

import app.account2.AppHelpersKt;

import app.history.PruneOldRecords;

import app.assistant2.Companion;
import app.assistant2.InputActionHandler;

import app.collections.MapUtils;

import app.diagnostics.EventSchedulers;
import app.diagnostics.ExperienceLog;
import app.diagnostics.MaintenanceTask;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Coroutines;
import coroutines.JobHandle;
import coroutines.CoroutineBuilders;

import voice.support.VoiceHelpersKt;

import kotlinx.coroutines.CoroutineScope;

import dispatch.DispatcherSet;
import dispatch.WorkerDispatcher;

import app.privacy.PrivacyConfig;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BritetixApplication extends Application {
    public static final int STABILITY;
    /**
     * Written only inside the synchronized block of startIfPolicyAccepted and never reset in this
     * class, so once true it blocks every later launch.
     */
    public volatile boolean startupTriggered;
    public final CoroutineScope scope;
    public final Lazy privacyConfig;

    static {
        STABILITY = 0;
    }

    public BritetixApplication() {
        JobHandle job = CoroutineBuilders.newJob();
        WorkerDispatcher defaultDispatcher = Coroutines.defaultDispatcher;
        // One scope for the application's lifetime, built from a fresh job, the shared dispatcher
        // set and an exception reporter bound to this instance.
        scope = CoroutineBuilders.newScope(AppHelpersKt.withContextElement(job, DispatcherSet.shared).plus(new UncaughtExceptionReporter(this)));
        privacyConfig = VoiceHelpersKt.lazy(new BandModeClickLambda(6, this));
    }

    public final void startIfPolicyAccepted(String trigger) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("privacy_consent", 0);
        // Consent needs an exact match on the stored version string and a positive acceptance
        // time. Missing keys read as null and 0, so the method returns before setting
        // startupTriggered, and a later call can still start the work.
        if (!Intrinsics.areEqual(prefs.getString("accepted_policy_version", null), "2026-07-11") || prefs.getLong("accepted_at_ms", 0L) <= 0) {
            return;
        }
        ((PrivacyConfig) this.privacyConfig.getValue()).getClass();
        // The check and the set happen under one lock, so two concurrent callers cannot both
        // launch the startup work.
        synchronized (this) {
            if (this.startupTriggered) {
                return;
            }
            this.startupTriggered = true;
        }
        CoroutineBuilders.launch(this.scope, null, new ConsentBoundStartupWork(this, trigger, null), 3);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Pruning is launched on every create, whether or not consent was given.
        CoroutineBuilders.launch(this.scope, null, new PruneOldRecords(this, null), 3);
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The handler that was installed before is passed to the new crash handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, previousHandler));
        AtomicBoolean atomicBoolean = EventSchedulers.started;
        Context appContext = getApplicationContext();
        // The main-thread watchdog is installed only once per process.
        if (atomicBoolean.compareAndSet(false, true)) {
            EventSchedulers.lastStartMs = SystemClock.elapsedRealtime();
            EventSchedulers.lastStopMs = SystemClock.uptimeMillis();
            ExecutorService executor = ExperienceLog.executor;
            // The logged 500 ms sampling interval matches the scheduling period below, and blocks
            // of 2000 ms span four samples.
            ExperienceLog.enqueueEvent(MapUtils.mapOf(new Pair[]{new Pair("blockThresholdMs", 2000L), new Pair("sampleIntervalMs", 500L)}), "main_thread_watchdog_installed", appContext);
            EventSchedulers.scheduler.scheduleAtFixedRate(new MaintenanceTask(appContext, 1), 500L, 500L, TimeUnit.MILLISECONDS);
        }
        Companion companion = Companion.instance;
        AppHelpersKt.activeState = new InputActionHandler(1, companion, Companion.class, "createClient", "createClient(Landroid/content/Context;)Lcn/britetix/android/assistant/AssistantChatClient;", 0, 0);
        // The trigger label records that this attempt came from application start.
        startIfPolicyAccepted("app_start");
    }
}
