/*
 * Turns one settings control's value into new floating-ball settings. Each kind reads the current
 * FloatingBallSettings from the shared state, builds a copy with one or a few values replaced, and
 * hands it to AppActions.applyFloatingBallSettings with the context, store and state. Kind 0
 * handles a notification permission result, kinds 1 to 3 take a Float slider value, and the rest
 * take a Boolean switch.
 */
package app.ui;

import android.content.Context;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.diagnostics.AccessibilityLog;

public final class SettingsUpdate implements N2.c_2 {
    public final int kind;
    public final J.b0_2 settingsState;
    public final Context context;
    public final FloatingBallSettingsStore store;

    public SettingsUpdate(int kind, J.b0_2 mutableState, FloatingBallSettingsStore floatingBallSettingsStore, Context context) {
        this.kind = kind;
        this.settingsState = mutableState;
        this.context = context;
        this.store = floatingBallSettingsStore;
    }

    /**
     * This form always sets kind 0, the permission result handler; here the context comes first,
     * while in the other constructor it comes last.
     */
    public SettingsUpdate(Context context, J.b0_2 mutableState, FloatingBallSettingsStore floatingBallSettingsStore) {
        this.kind = 0;
        this.context = context;
        this.settingsState = mutableState;
        this.store = floatingBallSettingsStore;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = A2.o_2.a;
        // The fields are copied to locals once, and every branch returns unit.
        FloatingBallSettingsStore floatingBallSettingsStore = store;
        Context context = this.context;
        J.b0_2 mutableState = settingsState;
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                boolean z = bool;
                // The result is logged under the key granted before either branch runs.
                AccessibilityLog.logEvent(B2.E.c0(new A2.h_2("granted", bool)),
                        "floating_ball_keep_alive_notification_permission_result", context);
                if (z) {
                    // Granted: the tenth value becomes true; in mask 511 only bit 9 is clear,
                    // which lines up with that one value, while the set bits line up with the
                    // placeholder arguments.
                    FloatingBallSettings floatingBallSettings = (FloatingBallSettings) mutableState.getValue();
                    AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                            FloatingBallSettings.copy(floatingBallSettings, 0, 0.0F, 0, false, false, false, false, false,
                                    false, true, 511));
                } else {
                    FloatingBallSettings floatingBallSettings = (FloatingBallSettings) mutableState.getValue();
                    // Denied: the same value is written as false, and a notice that enhanced
                    // keep-alive cannot be turned on without the permission is logged.
                    AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                            FloatingBallSettings.copy(floatingBallSettings, 0, 0.0F, 0, false, false, false, false, false,
                                    false, false, 511));
                    AppLog.log("未授予通知权限，无法开启增强保活");
                }
                return unit;
            }
            case 1: {
                int level = R0.a_2.t(Q2.a_2.f0((Float) obj), 1, 5);
                FloatingBallSettings floatingBallSettings = (FloatingBallSettings) mutableState.getValue();
                // Mask 1022 clears only bit 0, so only the first value, I(level), is taken from
                // this call.
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy(floatingBallSettings, R0.a_2.I(level), 0.0F, 0, false, false, false,
                                false, false, false, false, 1022));
                return unit;
            }
            case 2: {
                int level = R0.a_2.t(Q2.a_2.f0((Float) obj), 1, 5);
                FloatingBallSettings floatingBallSettings = (FloatingBallSettings) mutableState.getValue();
                // Mask 1021 clears bit 1, the float value, which gets L(level).
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy(floatingBallSettings, 0, R0.a_2.L(level), 0, false, false, false,
                                false, false, false, false, 1021));
                return unit;
            }
            case 3: {
                int level = R0.a_2.t(Q2.a_2.f0((Float) obj), 1, 5);
                // Mask 1019 clears bit 2; this third value takes the level itself, with no
                // conversion.
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy((FloatingBallSettings) mutableState.getValue(), 0, 0.0F, level, false,
                                false, false, false, false, false, false, 1019));
                return unit;
            }
            case 4: {
                // Mask 967 clears bits 3, 4 and 5, so three values are written together: the
                // switch itself and the two read back from the current state. For example, enabled
                // true keeps both as they are.
                boolean enabled = (Boolean) obj;
                // turning this off also clears the two options that depend on it
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy((FloatingBallSettings) mutableState.getValue(), 0, 0.0F, 0, enabled,
                                enabled ? ((FloatingBallSettings) mutableState.getValue()).shrinkAfterIdle : false,
                                enabled ? ((FloatingBallSettings) mutableState.getValue()).shrinkInSearchFields : false,
                                false, false, false, false, 967));
                return unit;
            }
            case 5: {
                boolean enabled = (Boolean) obj;
                // Mask 1007 clears only bit 4, the fifth value.
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy((FloatingBallSettings) mutableState.getValue(), 0, 0.0F, 0, false,
                                enabled, false, false, false, false, false, 1007));
                return unit;
            }
            case 6: {
                boolean enabled = (Boolean) obj;
                // Mask 991 clears bit 5, the sixth value.
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy((FloatingBallSettings) mutableState.getValue(), 0, 0.0F, 0, false,
                                false, enabled, false, false, false, false, 991));
                return unit;
            }
            case 7: {
                boolean enabled = (Boolean) obj;
                // Mask 767 clears bit 8, so this switch sets the ninth value.
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy((FloatingBallSettings) mutableState.getValue(), 0, 0.0F, 0, false,
                                false, false, false, false, enabled, false, 767));
                return unit;
            }
            case 8: {
                boolean enabled = (Boolean) obj;
                // Mask 959 clears bit 6, the seventh value.
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy((FloatingBallSettings) mutableState.getValue(), 0, 0.0F, 0, false,
                                false, false, enabled, false, false, false, 959));
                return unit;
            }
            default: {
                boolean enabled = (Boolean) obj;
                // Mask 895 clears bit 7, the eighth value; any kind outside 0 to 8 also lands
                // here.
                AppActions.applyFloatingBallSettings(context, floatingBallSettingsStore, mutableState,
                        FloatingBallSettings.copy((FloatingBallSettings) mutableState.getValue(), 0, 0.0F, 0, false,
                                false, false, false, enabled, false, false, 895));
                return unit;
            }
        }
    }
}
