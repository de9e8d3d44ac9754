package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

/**
 * Background-stability bookkeeping. The guide screens mark here that they opened the vendor
 * settings; MainActivity reads the marks back as its ConfirmationState.
 */
public final class KeepAliveManager {
    // The app's version code, as MainActionTask stores it with a confirmation.
    private static final long versionCode = 1069L;

    /** The OEM background-stability settings were opened (Honor guide). */
    public static void markOemSettingsOpened(Context context) {
        markSettingsOpened(context, "oem_background_stability_confirmation");
    }

    /** The restricted-settings page was opened (Oppo guide). */
    public static void markXiaomiSettingsOpened(Context context) {
        markSettingsOpened(context, "xiaomi_restricted_settings_confirmation");
    }

    /** The MIUI permission editor was opened (Xiaomi guide, restricted scene): as markXiaomiSettingsOpened. */
    public static void onPermissionEditorOpened(Context context) {
        markXiaomiSettingsOpened(context);
    }

    /**
     * The accessibility service's health from its heartbeat (AccessibilityTask2 writes it every
     * 15 s) and its lifecycle marks. Guess: a heartbeat older than three periods (45 s) is stale,
     * and the lifecycle keys follow the heartbeat keys' naming.
     */
    public static AccessibilitySnapshot readAccessibilityHealth(Context context, boolean systemEnabled) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("accessibility_service_health", 0);
        long heartbeatElapsed = prefs.getLong("last_heartbeat_elapsed_realtime_ms", 0L);
        long heartbeatWall = prefs.getLong("last_heartbeat_wall_time_ms", 0L);
        long stoppedWall = prefs.getLong("last_stopped_wall_time_ms", 0L);
        // After a reboot elapsedRealtime restarts below the stored value: no age, so stale.
        Long ageMs = heartbeatElapsed > 0L && SystemClock.elapsedRealtime() >= heartbeatElapsed
                ? SystemClock.elapsedRealtime() - heartbeatElapsed : null;
        boolean stale = ageMs == null || ageMs > 45_000L;
        boolean stopped = stoppedWall > 0L && stoppedWall >= heartbeatWall;
        return new AccessibilitySnapshot(systemEnabled, systemEnabled && !stale && !stopped, stale, ageMs, heartbeatElapsed,
                heartbeatWall, prefs.getString("last_heartbeat_reason", null), prefs.getLong("last_connected_wall_time_ms", 0L),
                stoppedWall, prefs.getString("last_stop_reason", null));
    }

    /** The newest thing the service was seen doing, for the diagnosis (guess: the wording). */
    public static String describeLastSignal(AccessibilitySnapshot snapshot) {
        if (snapshot.lastStoppedWallTimeMs > 0L && snapshot.lastStoppedWallTimeMs >= snapshot.lastHeartbeatWallTimeMs) {
            return "stopped:" + snapshot.lastStopReason;
        }
        if (snapshot.lastHeartbeatWallTimeMs > 0L) {
            return "heartbeat:" + snapshot.lastHeartbeatReason + " age_ms=" + snapshot.ageMs;
        }
        return snapshot.lastConnectedWallTimeMs > 0L ? "connected_without_heartbeat" : "no_signal";
    }

    /**
     * Whether the primary floating ball is up, read from the running accessibility service (the
     * app runs in one process). Guess: fresh means a connected service reported it.
     */
    public static VisibilitySnapshot readFloatingBallState(Context context) {
        cn.britetix.android.BritetixAccessibilityService service = cn.britetix.android.BritetixAccessibilityService.instance;
        if (service == null) {
            return new VisibilitySnapshot(false, false, null, "service_not_connected", null);
        }
        return new VisibilitySnapshot(service.overlayView != null, true, null, "service_connected", service.overlayState.name());
    }

    /**
     * Starts FloatingBallKeepAliveService with the sync action while aggressive keep-alive is on
     * and notifications may be posted; otherwise sends it the stop action with the reason. The
     * service enters the foreground on every start, so both go through startForegroundService.
     * The setting is read from FloatingBallSettingsStore's preferences and the service is named by
     * class name, so this class does not need either in the build.
     */
    public static void refreshFloatingBallKeepAlive(Context context) {
        boolean enabled = context.getApplicationContext().getSharedPreferences("floating_ball_settings", 0)
                .getBoolean("aggressive_keep_alive_enabled", false);
        String stopReason = !enabled ? "setting_disabled" : !isNotificationPermissionGranted(context) ? "notification_permission_missing" : null;
        Intent intent = new Intent().setClassName(context, "cn.britetix.android.FloatingBallKeepAliveService");
        if (stopReason == null) {
            intent.setAction("cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_SYNC");
        } else {
            intent.setAction("cn.britetix.android.action.FLOATING_BALL_KEEP_ALIVE_STOP").putExtra("stop_reason", stopReason);
        }
        context.startForegroundService(intent);
    }

    /** POST_NOTIFICATIONS on API 33+, else whether the user left notifications on. */
    public static boolean isNotificationPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        }
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    public static boolean canPostNotifications(Context context) {
        return isNotificationPermissionGranted(context);
    }

    /**
     * Called once the OEM background settings page opened: marks it opened and returns the
     * confirmation state as MainActivity reads it, so the card now allows confirming.
     */
    public static ConfirmationState loadBackgroundConfirmation(Context context) {
        markOemSettingsOpened(context);
        return loadConfirmation(context, "oem_background_stability_confirmation");
    }

    /** As loadBackgroundConfirmation, for the restricted-settings page. */
    public static ConfirmationState loadRestrictedSettingsState(Context context) {
        markXiaomiSettingsOpened(context);
        return loadConfirmation(context, "xiaomi_restricted_settings_confirmation");
    }

    private static ConfirmationState loadConfirmation(Context context, String prefsName) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(prefsName, 0);
        return new ConfirmationState(prefs.getLong("confirmed_version_code", 0L), prefs.getLong("confirmed_at_ms", 0L),
                prefs.getLong("settings_opened_version_code", 0L), prefs.getLong("settings_opened_at_ms", 0L));
    }

    /**
     * Remembers an install from the family's official store (or Play), so that a later update
     * from elsewhere still counts as trusted; returns whether the app is under the sideload
     * restricted settings. Guess: the prefs file and key.
     */
    public static boolean recordOfficialStoreInstall(Context context, RomVendor family, String installer) {
        if (AccessibilityGuideKt.isOfficialStore(family, installer)) {
            context.getApplicationContext().getSharedPreferences("official_store_install", 0).edit()
                    .putString("installer_package", installer).apply();
        }
        return !AccessibilityGuideKt.isTrustedInstall(family, installer, isInstallerVerified(context, family, installer));
    }

    /** Whether an official-store install of this app was recorded before. */
    public static boolean isInstallerVerified(Context context, RomVendor family, String installer) {
        String recorded = context.getApplicationContext().getSharedPreferences("official_store_install", 0)
                .getString("installer_package", null);
        return AccessibilityGuideKt.isOfficialStore(family, recorded);
    }

    private static void markSettingsOpened(Context context, String prefsName) {
        context.getApplicationContext().getSharedPreferences(prefsName, 0).edit()
                .putLong("settings_opened_version_code", versionCode)
                .putLong("settings_opened_at_ms", System.currentTimeMillis())
                .apply();
    }
}
