/*
 * Keeps QuickActionSettings in the "quick_action_settings" preferences file by enum name. load
 * hands each stored name, or the default's name when the key is absent, to
 * EnumParser.parseOrDefault with that action's default, then resolves conflicts. save resolves
 * conflicts before writing, commits, and then requests a backup of the same settings group.
 */
package app.floatingball;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import app.userassets.UserAssetBackup;

public final class QuickActionSettingsStore {
    public final Context appContext;
    public final SharedPreferences preferences;

    public QuickActionSettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        // Mode 0 is MODE_PRIVATE; the application context is used for both the preferences and the
        // later backup request.
        this.preferences = applicationContext.getSharedPreferences("quick_action_settings", 0);
    }

    public final QuickActionSettings load() {
        QuickAction parseOrDefault = EnumParser.parseOrDefault(this.preferences.getString("short_press_action", QuickActionSettings.defaultShortPressAction.name()), QuickActionSettings.defaultShortPressAction);
        QuickAction parseOrDefault2 = EnumParser.parseOrDefault(this.preferences.getString("long_press_action", QuickActionSettings.defaultLongPressAction.name()), QuickActionSettings.defaultLongPressAction);
        // The conflict check runs after parsing, so two stored names that parse to the same action
        // load as the defaults.
        return new QuickActionSettings(parseOrDefault, parseOrDefault2).resetIfConflicting();
    }

    public final void save(QuickActionSettings quickActionSettings) {
        QuickActionSettings resetIfConflicting = quickActionSettings.resetIfConflicting();
        // commit writes synchronously, unlike apply, so the values are stored before the backup is
        // requested.
        this.preferences.edit().putString("short_press_action", resetIfConflicting.shortPressAction.name()).putString("long_press_action", resetIfConflicting.longPressAction.name()).commit();
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        UserAssetBackup.requestBackup(context, "quick_action_settings");
    }
}
