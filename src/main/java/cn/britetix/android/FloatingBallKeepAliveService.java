/*
 * Runs a foreground service that checks whether the floating ball and the accessibility service
 * are still working, and logs what it finds. Each start command first tries to enter the
 * foreground. It then stops the service for a stop action, a disabled aggressive keep-alive
 * setting, a missing notification permission or a failed startForeground. Otherwise it logs the
 * start, records a start tick and schedules tickRunnable on the main-looper handler 15 seconds
 * later. recordTick gathers permission, accessibility-health and ball-visibility state, tracks
 * tick intervals, rate-limits its log by state key and time, and may refresh the recovery overlay.
 */
package cn.britetix.android;

import A2.j_2;
import A2.k_2;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.AccessibilityGuideKt;
import app.ui.AccessibilitySnapshot;
import app.ui.Decision;
import app.ui.KeepAliveManager;
import app.ui.PeriodicTask;
import app.ui.ProcessLifecycle;
import app.ui.VisibilitySnapshot;

import B2.E;
import B2.p_2;
import B2.q_2;
import B2.y_2;

import app.diagnostics.AccessibilityLog;

import kotlin.jvm.internal.Intrinsics;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class FloatingBallKeepAliveService extends Service {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only after startForeground succeeds and cleared by stopKeepAlive. It is part of the
     * state key and of every common field set.
     */
    public boolean foregroundStarted;
    /**
     * Null until the first logged tick, so the first recordTick always logs and reports
     * stateChanged as true.
     */
    public String lastStateKey;
    /**
     * Holds the elapsedRealtime of the previous tick. A value of 0 means no tick yet, so the first
     * call records no interval.
     */
    public long lastTickElapsedMs;
    /**
     * The smallest and largest gaps between ticks since the last logged tick. MAX_VALUE and 0 mean
     * no gap yet; they are logged as null and restored after each log.
     */
    public long maxTickIntervalMs;
    public long minTickIntervalMs = Long.MAX_VALUE;
    /**
     * Counts periodic ticks skipped since the last log and is reset to 0 whenever a tick is
     * logged.
     */
    public int ticksSuppressed;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastLogTimeMs;
    /**
     * Posted 15000 ms after a successful start. It is removed before each repost and on stop and
     * destroy.
     */
    public final PeriodicTask tickRunnable = new PeriodicTask(1, this);

    /**
     * Builds the ongoing notification on the floating_ball_keep_alive channel that onCreate
     * creates. Tapping it opens MainActivity through a PendingIntent.
     */
    public final Notification buildForegroundNotification() {
        Intent openAppIntent = new Intent(this, MainActivity.class).addFlags(805306368);
        Intrinsics.checkNotNullExpressionValue(openAppIntent, "addFlags(...)");
        PendingIntent openAppPendingIntent = PendingIntent.getActivity(this, 0, openAppIntent, 201326592);
        Notification build = new Notification.Builder(this, "floating_ball_keep_alive").setSmallIcon(R.drawable.ic_tile_floating_ball).setContentTitle("闪电说悬浮球保持活跃中").setContentText("仅用于保持悬浮球/无障碍服务响应，不会推送营销或无关消息。").setOngoing(true).setShowWhen(false).setContentIntent(openAppPendingIntent).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * onStartCommand calls this with reason start. Any reason other than periodic always produces
     * a log event.
     */
    public final void recordTick(String reason) {
        FloatingBallSettingsStore settingsStore = new FloatingBallSettingsStore(this);
        FloatingBallSettings settings = settingsStore.loadSettings();
        boolean accessibilityEnabled = app.ui.AccessibilityGuideKt.isAccessibilityServiceEnabled(this);
        boolean overlayGranted = Settings.canDrawOverlays(this);
        AccessibilitySnapshot accessibilitySnapshot = KeepAliveManager.readAccessibilityHealth(this, accessibilityEnabled);
        VisibilitySnapshot primaryFloatingBallState = KeepAliveManager.readFloatingBallState(this);
        boolean primaryFloatingBallVisible = primaryFloatingBallState.visible;
        boolean primaryFloatingBallFresh = primaryFloatingBallState.fresh;
        // The primary ball counts as present only when it is both visible and fresh, so a visible
        // but stale ball is treated as absent.
        Decision decision = app.ui.AccessibilityGuideKt.decideOverlayRecovery(overlayGranted, accessibilitySnapshot, primaryFloatingBallVisible && primaryFloatingBallFresh, settings.recoveryFloatingBallEnabled, settings.floatingBallVisible);
        boolean recoveryShouldShow = decision.show;
        long now = SystemClock.elapsedRealtime();
        // Example: ticks at elapsed times 15000, 30100 and 45000 give intervals of 15100 and
        // 14900, so min becomes 14900 and max 15100 until the next log.
        if (this.lastTickElapsedMs > 0) {
            long currentInterval = now - this.lastTickElapsedMs;
            if (currentInterval < this.minTickIntervalMs) {
                this.minTickIntervalMs = currentInterval;
            }
            if (currentInterval > this.maxTickIntervalMs) {
                this.maxTickIntervalMs = currentInterval;
            }
        }
        this.lastTickElapsedMs = now;
        // The key joins nine state values with a | separator. Ages, timestamps and stop reasons
        // are left out, so a change in those alone never forces a log.
        String stateKey = p_2.z0(q_2.H(new Object[]{Boolean.valueOf(this.foregroundStarted), Boolean.valueOf(accessibilityEnabled), Boolean.valueOf(accessibilitySnapshot.healthy), Boolean.valueOf(accessibilitySnapshot.stale), Boolean.valueOf(overlayGranted), Boolean.valueOf(primaryFloatingBallVisible), Boolean.valueOf(settings.recoveryFloatingBallEnabled), Boolean.valueOf(recoveryShouldShow), decision.reason}), "|", null, null, null, 62);
        boolean stateChanged = !Intrinsics.areEqual(stateKey, this.lastStateKey);
        // Periodic ticks with an unchanged state are only counted; they are logged again after five minutes.
        if (!reason.equals("periodic") || !Intrinsics.areEqual(stateKey, this.lastStateKey) || now - this.lastLogTimeMs >= 300000) {
            ExecutorService logExecutor = AccessibilityLog.executor;
            Pair[] tickFields = {new Pair("reason", reason), new Pair("foregroundStarted", Boolean.valueOf(this.foregroundStarted)), new Pair("notificationPermissionGranted", Boolean.valueOf(KeepAliveManager.isNotificationPermissionGranted(this))), new Pair("accessibilityEnabled", Boolean.valueOf(accessibilityEnabled)), new Pair("accessibilityEnabledSettingRaw", app.ui.AccessibilityGuideKt.accessibilityEnabledSetting(this)), new Pair("enabledAccessibilityServicesRaw", app.ui.AccessibilityGuideKt.enabledAccessibilityServices(this)), new Pair("overlayPermissionGranted", Boolean.valueOf(overlayGranted)), new Pair("accessibilityServiceHealthy", Boolean.valueOf(accessibilitySnapshot.healthy)), new Pair("accessibilityServiceStale", Boolean.valueOf(accessibilitySnapshot.stale)), new Pair("accessibilityServiceAgeMs", accessibilitySnapshot.ageMs), new Pair("accessibilityServiceLastHeartbeatWallTimeMs", accessibilitySnapshot.lastHeartbeatWallTimeMs), new Pair("accessibilityServiceLastHeartbeatReason", accessibilitySnapshot.lastHeartbeatReason), new Pair("accessibilityServiceLastConnectedWallTimeMs", accessibilitySnapshot.lastConnectedWallTimeMs), new Pair("accessibilityServiceLastStoppedWallTimeMs", accessibilitySnapshot.lastStoppedWallTimeMs), new Pair("accessibilityServiceLastStopReason", accessibilitySnapshot.lastStopReason), new Pair("recoveryFloatingBallEnabled", Boolean.valueOf(settings.recoveryFloatingBallEnabled)), new Pair("primaryFloatingBallVisible", Boolean.valueOf(primaryFloatingBallVisible)), new Pair("primaryFloatingBallFresh", Boolean.valueOf(primaryFloatingBallFresh)), new Pair("primaryFloatingBallAgeMs", primaryFloatingBallState.ageMs), new Pair("primaryFloatingBallReason", primaryFloatingBallState.reason), new Pair("primaryFloatingBallStateName", primaryFloatingBallState.stateName), new Pair("recoveryReason", decision.reason), new Pair("recoveryShouldShow", Boolean.valueOf(recoveryShouldShow)), new Pair("ticksSuppressedSinceLastLog", Integer.valueOf(this.ticksSuppressed)), new Pair("minTickIntervalMs", this.minTickIntervalMs == Long.MAX_VALUE ? null : Long.valueOf(this.minTickIntervalMs)), new Pair("maxTickIntervalMs", this.maxTickIntervalMs == 0 ? null : Long.valueOf(this.maxTickIntervalMs)), new Pair("stateChanged", Boolean.valueOf(stateChanged))};
            Map tickFieldMap = E.d0(tickFields);
            // The tick fields are merged with the analytics map of the evaluated accessibility
            // snapshot, and then with the common fields.
            AccessibilityLog.logEvent(withCommonFields(E.e0(tickFieldMap, accessibilitySnapshot.evaluate().toAnalyticsMap())), "floating_ball_keep_alive_tick", this);
            // Logging resets the rate-limit baseline and the interval and suppression counters, so
            // each log covers only the span since the previous one.
            this.lastStateKey = stateKey;
            this.lastLogTimeMs = now;
            this.ticksSuppressed = 0;
            this.minTickIntervalMs = Long.MAX_VALUE;
            this.maxTickIntervalMs = 0L;
        } else {
            this.ticksSuppressed++;
        }
        // The overlay is refreshed only when the recovery ball setting is on, and then whenever
        // recovery should show, accessibility is unhealthy or overlay permission is missing.
        if (settings.recoveryFloatingBallEnabled && (recoveryShouldShow || !accessibilitySnapshot.healthy || !overlayGranted)) {
            app.ui.AccessibilityGuideKt.refreshRecoveryOverlay(this);
        }
    }

    /**
     * Layers process info, then foregroundStarted, then the caller's fields into one map using
     * E.e0. Every log event in this class goes through it.
     */
    public final LinkedHashMap withCommonFields(Map fields) {
        return E.e0(E.e0(ProcessLifecycle.buildProcessInfo(this), E.c0(new Pair("foregroundStarted", Boolean.valueOf(this.foregroundStarted)))), fields);
    }

    /**
     * Cancels pending ticks and logs before leaving the foreground. The notification is removed
     * only if startForeground had succeeded.
     */
    public final void stopKeepAlive(String reason) {
        this.handler.removeCallbacks(this.tickRunnable);
        ExecutorService logExecutor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(withCommonFields(E.c0(new Pair("reason", reason))), "floating_ball_keep_alive_stop", this);
        if (this.foregroundStarted) {
            stopForeground(1);
            this.foregroundStarted = false;
        }
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is driven only through start commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ProcessLifecycle.logProcessStart(this, "keep_alive_service_create");
        NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
        // The channel is created only when it is absent, so later service creates leave the
        // existing channel as it is.
        if (manager != null && manager.getNotificationChannel("floating_ball_keep_alive") == null) {
            NotificationChannel channel = new NotificationChannel("floating_ball_keep_alive", "悬浮球增强保活", 2);
            channel.setDescription("仅用于保持悬浮球/无障碍服务响应，不会推送营销或无关消息。");
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        ExecutorService logExecutor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(withCommonFields(y_2.a), "floating_ball_keep_alive_service_create", this);
    }

    @Override
    public final void onDestroy() {
        // Removes any pending tick so that none runs after the service is destroyed.
        this.handler.removeCallbacks(this.tickRunnable);
        ExecutorService logExecutor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(withCommonFields(y_2.a), "floating_ball_keep_alive_service_destroy", this);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ExecutorService logExecutor = AccessibilityLog.executor;
        String source = "cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_SYNC";
        String action;
        // A null intent or a null action is logged as the sync action.
        if (intent == null || (action = intent.getAction()) == null) {
            action = "cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_SYNC";
        }
        AccessibilityLog.logEvent(withCommonFields(E.d0(new Pair("action", action), new Pair("flags", Integer.valueOf(flags)), new Pair("startId", Integer.valueOf(startId)))), "floating_ball_keep_alive_start_command", this);
        Object startForegroundResult;
        // startForeground is tried before any stop or block branch, and a failure is captured as a
        // value instead of thrown. This lets the stop paths still run, and foregroundStarted tells
        // stopKeepAlive whether to remove the notification.
        try {
            startForeground(24016, buildForegroundNotification());
            this.foregroundStarted = true;
            startForegroundResult = Unit.INSTANCE;
        } catch (Throwable error) {
            startForegroundResult = q_2.n(error);
        }
        // A stop action returns 2 (START_NOT_STICKY) after stopKeepAlive, so the system does not
        // restart the service for it.
        if (Objects.equals(intent != null ? intent.getAction() : null, "cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_STOP")) {
            String stopReason = intent.getStringExtra("stop_reason");
            stopKeepAlive(stopReason == null ? "stop_action" : stopReason);
            return 2;
        }
        FloatingBallSettingsStore settingsStore = new FloatingBallSettingsStore(this);
        FloatingBallSettings settings = settingsStore.loadSettings();
        boolean notificationPermissionGranted = KeepAliveManager.isNotificationPermissionGranted(this);
        // Aggressive keep-alive needs the notification permission, so it is switched off while that is missing.
        FloatingBallSettings effectiveSettings = (!settings.aggressiveKeepAliveEnabled || notificationPermissionGranted) ? settings : FloatingBallSettings.copy(settings, 0, 0.0F, 0, false, false, false, false, false, false, false, 511);
        // The sanitized copy is saved and logged only when it differs from the loaded settings.
        if (!Intrinsics.areEqual(effectiveSettings, settings)) {
            settingsStore.saveSettings(effectiveSettings);
            AccessibilityLog.logEvent(withCommonFields(E.d0(new Pair("reason", "notification_permission_missing"), new Pair("aggressiveKeepAliveEnabled", Boolean.valueOf(settings.aggressiveKeepAliveEnabled)), new Pair("notificationPermissionGranted", Boolean.valueOf(notificationPermissionGranted)))), "floating_ball_keep_alive_setting_sanitized", this);
        }
        // The reason uses the loaded settings, not the sanitized copy. setting_disabled means the
        // option was already off, and notification_permission_missing means it was on but the
        // permission is absent.
        String blockReason = !settings.aggressiveKeepAliveEnabled ? "setting_disabled" : !notificationPermissionGranted ? "notification_permission_missing" : null;
        if (blockReason != null) {
            AccessibilityLog.logEvent(withCommonFields(E.d0(new Pair("reason", blockReason), new Pair("aggressiveKeepAliveEnabled", Boolean.valueOf(settings.aggressiveKeepAliveEnabled)), new Pair("notificationPermissionGranted", Boolean.valueOf(notificationPermissionGranted)))), "floating_ball_keep_alive_blocked", this);
            stopKeepAlive(blockReason);
            return 2;
        }
        // j_2 marks the captured failure. Its throwable class name and message are logged before
        // the service stops.
        if (startForegroundResult instanceof j_2) {
            Throwable failure = k_2.a(startForegroundResult);
            Pair[] failureFields = new Pair[2];
            failureFields[0] = new Pair("errorType", failure != null ? failure.getClass().getName() : null);
            failureFields[1] = new Pair("message", failure != null ? failure.getMessage() : null);
            AccessibilityLog.logEvent(withCommonFields(E.d0(failureFields)), "floating_ball_keep_alive_start_foreground_failed", this);
            stopKeepAlive("start_foreground_failed");
            return 2;
        }
        Pair[] startFields = new Pair[4];
        // The source falls back to the sync action when the intent or its action is null, matching
        // the action logged at the top.
        if (intent != null) {
            String currentAction = intent.getAction();
            if (currentAction != null) {
                source = currentAction;
            }
        }
        startFields[0] = new Pair("reason", source);
        startFields[1] = new Pair("notificationPermissionGranted", Boolean.valueOf(notificationPermissionGranted));
        startFields[2] = new Pair("aggressiveKeepAliveEnabled", Boolean.valueOf(settings.aggressiveKeepAliveEnabled));
        startFields[3] = new Pair("recoveryFloatingBallEnabled", Boolean.valueOf(settings.recoveryFloatingBallEnabled));
        AccessibilityLog.logEvent(withCommonFields(E.d0(startFields)), "floating_ball_keep_alive_start_foreground", this);
        // The start tick is always logged, because its reason is not periodic.
        recordTick("start");
        // Removing the runnable before posting it keeps repeated start commands from leaving a
        // second pending tick from this method.
        this.handler.removeCallbacks(this.tickRunnable);
        this.handler.postDelayed(this.tickRunnable, 15000L);
        // Returns 1 (START_STICKY), so the system may recreate the service after killing it.
        return 1;
    }

}
