/*
 * Applies a switch toggle to the assistant settings. The new Boolean is merged into a copy of the
 * current settings, the screen count is clamped, the result is written to the state holder and to
 * the store, and B.p_2.s is called with a settings-changed Intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import app.assistant2.AssistantSettings;
import app.assistant2.AssistantSettingsStore;

public final class AssistantSettingToggle implements N2.Function1 {
    public final int mode;
    public final J.b0_2 settings;
    public final AssistantSettingsStore settingsSink;
    public final Context context;

    public AssistantSettingToggle(J.b0_2 $settings, AssistantSettingsStore $settingsSink, Context $context, int kind) {
        this.mode = kind;
        this.settings = $settings;
        this.settingsSink = $settingsSink;
        this.context = $context;
    }

    @Override
    public final Object i(final Object latest) {
        kotlin.Unit $result = A2.o_2.a;
        Context $context = this.context;
        AssistantSettingsStore $settingsSink = this.settingsSink;
        J.b0_2 $settings = this.settings;
        int param = this.mode;
        // latest must be a non-null Boolean. A null value throws on unboxing before any state
        // changes.
        boolean it = (Boolean) latest;
        switch (param) {
            // Mode 0 passes the new value as the second copy argument, with false fourth and a
            // trailing 14.
            case 0: {
                float radius = AppActions.cornerRadius;
                AssistantSettings updated = AssistantSettings.copy((AssistantSettings) $settings.getValue(), it, 0, false, 14)
                        .withClampedScreenCount();
                // The order is fixed: state holder first, then the store, then the Intent.
                // Anything reacting to the Intent therefore sees saved settings.
                $settings.setValue(updated);
                $settingsSink.saveSettings(updated);
                B.p_2.s($context, new Intent("cn.britetix.android.action.ASSISTANT_SETTINGS_CHANGED"));
                return $result;
            }
            // Every mode other than 0 lands here. It passes false second and the new value fourth,
            // with a trailing 7.
            default: {
                float radius = AppActions.cornerRadius;
                AssistantSettings updated = AssistantSettings.copy((AssistantSettings) $settings.getValue(), false, 0, it, 7)
                        .withClampedScreenCount();
                $settings.setValue(updated);
                $settingsSink.saveSettings(updated);
                B.p_2.s($context, new Intent("cn.britetix.android.action.ASSISTANT_SETTINGS_CHANGED"));
                return $result;
            }
        }
    }
}
