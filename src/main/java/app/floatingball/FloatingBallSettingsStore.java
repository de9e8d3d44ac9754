/*
 * Persists FloatingBallSettings in a private SharedPreferences file named floating_ball_settings,
 * with one key per field. loadSettings reads every key, falling back to the same defaults the
 * no-argument constructor uses, and returns the coerced result. saveSettings coerces before
 * writing, commits all ten keys in one editor, and then asks UserAssetBackup to back up the same
 * file name. Because both paths coerce, callers receive, and the file holds, only listed sizes and
 * opacities even if the stored values were edited outside this class.
 */
package app.floatingball;

import android.content.Context;
import android.content.SharedPreferences;

import app.userassets.UserAssetBackup;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class FloatingBallSettingsStore {
    public final Context appContext;
    public final SharedPreferences prefs;

    public FloatingBallSettingsStore(Context context) {
        O2.i_2.e("context", context);
        // The application context is kept rather than the caller's context, so the store does not
        // hold a shorter-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.appContext.getSharedPreferences("floating_ball_settings", 0);
    }

    public final FloatingBallSettings loadSettings() {
        Object sizeOptions = FloatingBallSettings.sizeOptionsDp;
        List sizeOptionsList = FloatingBallSettings.sizeOptionsDp;
        int defaultNormalSizeDp = FloatingBallSettings.defaultNormalSizeDp;
        SharedPreferences sharedPreferences = this.prefs;
        int normalSizeDp = sharedPreferences.getInt("normal_size_dp", defaultNormalSizeDp);
        float opacity = sharedPreferences.getFloat("opacity", FloatingBallSettings.defaultOpacity);
        int cornerRadiusLevel = sharedPreferences.getInt("corner_radius_level", 3);
        boolean shrinkEnabled = sharedPreferences.getBoolean("shrink_enabled", false);
        boolean shrinkAfterIdle = sharedPreferences.getBoolean("shrink_after_idle", false);
        boolean shrinkInSearchFields = sharedPreferences.getBoolean("shrink_in_search_fields", false);
        boolean floatingBallVisible = sharedPreferences.getBoolean("floating_ball_visible", false);
        boolean residentFloatingBallEnabled = sharedPreferences.getBoolean("resident_floating_ball_enabled", false);
        boolean recoveryFloatingBallEnabled = sharedPreferences.getBoolean("recovery_floating_ball_enabled", false);
        boolean aggressiveKeepAliveEnabled = sharedPreferences.getBoolean("aggressive_keep_alive_enabled", false);
        FloatingBallSettings floatingBallSettings = new FloatingBallSettings(normalSizeDp, opacity, cornerRadiusLevel, shrinkEnabled, shrinkAfterIdle, shrinkInSearchFields, floatingBallVisible, residentFloatingBallEnabled, recoveryFloatingBallEnabled, aggressiveKeepAliveEnabled);
        // Coercion happens after reading, so an old or hand-edited stored size such as 40 comes
        // back as 42.
        return floatingBallSettings.coerceInRange();
    }

    /** loadSettings under the name the accessibility service's settings receiver calls. */
    public final FloatingBallSettings load() {
        return loadSettings();
    }

    public final void saveSettings(FloatingBallSettings floatingBallSettings) {
        O2.i_2.e("settings", floatingBallSettings);
        // Saving the coerced copy keeps the stored values equal to what loadSettings would return
        // for them.
        FloatingBallSettings coercedSettings = floatingBallSettings.coerceInRange();
        // commit writes synchronously before returning, so the backup request below runs after the
        // new values are on disk.
        this.prefs.edit().putInt("normal_size_dp", coercedSettings.normalSizeDp).putFloat("opacity", coercedSettings.opacity).putInt("corner_radius_level", coercedSettings.cornerRadiusLevel).putBoolean("shrink_enabled", coercedSettings.shrinkEnabled).putBoolean("shrink_after_idle", coercedSettings.shrinkAfterIdle).putBoolean("shrink_in_search_fields", coercedSettings.shrinkInSearchFields).putBoolean("floating_ball_visible", coercedSettings.floatingBallVisible).putBoolean("resident_floating_ball_enabled", coercedSettings.residentFloatingBallEnabled).putBoolean("recovery_floating_ball_enabled", coercedSettings.recoveryFloatingBallEnabled).putBoolean("aggressive_keep_alive_enabled", coercedSettings.aggressiveKeepAliveEnabled).commit();
        ExecutorService executor = UserAssetBackup.executor;
        Context context = this.appContext;
        O2.i_2.d("appContext", context);
        UserAssetBackup.requestBackup(context, "floating_ball_settings");
    }
}
