/*
 * Persists AssistantSettings in a SharedPreferences file named assistant_settings, opened in mode
 * 0 (private), and requests a user asset backup after each save. Both loading and saving run the
 * settings through withClampedScreenCount, so the count read back and the count written take the
 * same path.
 */
package app.assistant2;

import android.content.Context;
import android.content.SharedPreferences;

import app.userassets.UserAssetBackup;
import O2.i_2;

import java.util.concurrent.ExecutorService;

public final class AssistantSettingsStore {
    public final Context context;
    public final SharedPreferences preferences;

    public AssistantSettingsStore(Context context) {
        i_2.e("context", context);
        // The application context is kept rather than the context passed in.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("assistant_settings", 0);
    }

    public final AssistantSettings loadSettings() {
        SharedPreferences sharedPreferences = this.preferences;
        // Missing keys default to a count of 2, screen context on, multi-screen off and chat
        // images off.
        return new AssistantSettings(sharedPreferences.getInt("multi_screen_context_screen_count", 2), sharedPreferences.getBoolean("screen_context_enabled", true), sharedPreferences.getBoolean("multi_screen_context_enabled", false), sharedPreferences.getBoolean("chat_image_context_enabled", false)).withClampedScreenCount();
    }

    public final void saveSettings(AssistantSettings assistantSettings) {
        AssistantSettings withClampedScreenCount = assistantSettings.withClampedScreenCount();
        // commit() writes synchronously, so the values are stored before the backup request below
        // is made.
        this.preferences.edit().putBoolean("screen_context_enabled", withClampedScreenCount.screenContextEnabled).putBoolean("multi_screen_context_enabled", withClampedScreenCount.multiScreenContextEnabled).putInt("multi_screen_context_screen_count", withClampedScreenCount.multiScreenContextScreenCount).putBoolean("chat_image_context_enabled", withClampedScreenCount.chatImageContextEnabled).commit();
        ExecutorService executorService = UserAssetBackup.executor;
        Context context = this.context;
        i_2.d("appContext", context);
        UserAssetBackup.requestBackup(context, "assistant_settings");
    }
}
