package app.ui;

import android.content.Context;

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

    private static void markSettingsOpened(Context context, String prefsName) {
        context.getApplicationContext().getSharedPreferences(prefsName, 0).edit()
                .putLong("settings_opened_version_code", versionCode)
                .putLong("settings_opened_at_ms", System.currentTimeMillis())
                .apply();
    }
}
