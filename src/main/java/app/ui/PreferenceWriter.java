/*
 * Callback that takes a setting's new value from the UI, puts it into a compose state and saves it
 * to shared preferences under a key chosen by kind. Kind 0 turns a float slider position into a
 * recording height in dp, kind 1 turns a boolean into an input mode name, and every other kind
 * stores the boolean as is. Each branch updates the state before the asynchronous apply() write
 * and returns Unit.
 */
package app.ui;

import android.content.SharedPreferences;

import app.pinyin.InputMode;
import app.pinyin.KeyboardSizing;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ranges.Ranges;
import support.AppUtils;

import java.util.Locale;

public final class PreferenceWriter implements N2.Function1 {
    /**
     * Selects the setting: 0 recording height, 1 bottom band mode, 2 to 5 fixed boolean keys; any
     * other value, negatives included, writes keyboard_recording_bottom_row_hidden.
     */
    public final int kind;
    public final SharedPreferences preferences;
    /**
     * Compose state that receives the new value before each preference write.
     */
    public final MutableState setter;

    public PreferenceWriter(SharedPreferences preferences, MutableState setter, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.setter = setter;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = Unit.INSTANCE;
        SharedPreferences prefs = this.preferences;
        MutableState setter = this.setter;
        switch (kind) {
            case 0:
                {
                    // The argument must be a Float here and a Boolean in every other branch; a
                    // null or a different type fails on the cast or on unboxing.
                    float floatValue = (Float) arg;
                    // The slider position selects one of the predefined recording heights.
                    int index = Ranges.coerceIn(AppUtils.roundToInt(floatValue), 0, 4);
                    // The index is held to 0 to 4 by coerceIn, so RECORDING_HEIGHTS_DP needs at
                    // least five entries; the state gets the size built from the dp value, and
                    // preferences store the dp value itself, not the slider index.
                    int heightDp = ((Number) KeyboardSizing.RECORDING_HEIGHTS_DP.get(index)).intValue();
                    setter.setValue(KeyboardSizing.fromDp(heightDp));
                    prefs.edit().putInt("keyboard_recording_height_dp", heightDp).apply();
                    return unit;
                }
            case 1:
                {
                    Boolean enabled = (Boolean) arg;
                    boolean booleanValue = enabled;
                    setter.setValue(enabled);
                    SharedPreferences.Editor editor = prefs.edit();
                    // true stores auto and false stores off, the enum constant names lowercased
                    // with Locale.ROOT so the stored text does not depend on the device locale,
                    // while the state keeps the boolean.
                    String mode = (booleanValue ? InputMode.Auto : InputMode.Off).name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(mode, "toLowerCase(...)");
                    editor.putString("keyboard_bottom_band_mode", mode).apply();
                    return unit;
                }
            case 2:
                {
                    Boolean enabled = (Boolean) arg;
                    boolean booleanValue = enabled;
                    setter.setValue(enabled);
                    prefs.edit().putBoolean("keyboard_key_haptic_enabled", booleanValue).apply();
                    return unit;
                }
            case 3:
                {
                    Boolean enabled = (Boolean) arg;
                    boolean booleanValue = enabled;
                    setter.setValue(enabled);
                    // Kinds 2 to 5 and the default branch differ only in the preference key.
                    prefs.edit().putBoolean("sds.keyboard.voice_shortcut.typing_visible", booleanValue).apply();
                    return unit;
                }
            case 4:
                {
                    Boolean enabled = (Boolean) arg;
                    boolean booleanValue = enabled;
                    setter.setValue(enabled);
                    prefs.edit().putBoolean("sds.keyboard.voice_shortcut.assistant_visible", booleanValue).apply();
                    return unit;
                }
            case 5:
                {
                    Boolean enabled = (Boolean) arg;
                    boolean booleanValue = enabled;
                    setter.setValue(enabled);
                    prefs.edit().putBoolean("recording_pause_background_audio", booleanValue).apply();
                    return unit;
                }
            default:
                {
                    Boolean enabled = (Boolean) arg;
                    boolean booleanValue = enabled;
                    setter.setValue(enabled);
                    prefs.edit().putBoolean("keyboard_recording_bottom_row_hidden", booleanValue).apply();
                    return unit;
                }
        }
    }
}
