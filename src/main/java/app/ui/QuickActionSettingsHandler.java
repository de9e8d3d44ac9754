/*
 * Function reference that assigns a floating-ball quick action to the short press (kind 0) or the
 * long press (kind 1). Each call builds new settings from the current state and lets
 * resetIfConflicting settle any clash. It then updates the Compose state, saves to the store and
 * sends a settings-changed broadcast, in that order.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import app.floatingball.QuickAction;
import app.floatingball.QuickActionSettings;
import app.floatingball.QuickActionSettingsStore;
import androidx.compose.runtime.MutableState;

public final class QuickActionSettingsHandler extends O2.FunctionReferenceImpl implements N2.Function1 {
    public final int kind;
    public final MutableState actionState;
    public final QuickActionSettingsStore store;
    public final Context context;

    public QuickActionSettingsHandler(MutableState mutableState, QuickActionSettingsStore quickActionSettingsStore, Context context, int kind) {
        // The name and signature strings depend on kind, so the reference describes the setter it
        // stands for. Any kind other than 1 reports the short-press setter.
        super(1, O2.h_2.class, kind == 1 ? "setLongPressAction" : "setShortPressAction", kind == 1 ? "QuickActionSettingsScreen$setLongPressAction(Landroidx/compose/runtime/MutableState;Lcn/britetix/android/overlay/QuickActionSettingsStore;Landroid/content/Context;Lcn/britetix/android/overlay/FloatingBallAction;)V" : "QuickActionSettingsScreen$setShortPressAction(Landroidx/compose/runtime/MutableState;Lcn/britetix/android/overlay/QuickActionSettingsStore;Landroid/content/Context;Lcn/britetix/android/overlay/FloatingBallAction;)V", 0);
        this.kind = kind;
        this.actionState = mutableState;
        this.store = quickActionSettingsStore;
        this.context = context;
    }

    @Override 
    public final Object invoke(Object obj) {
        QuickActionSettings quickActionSettingsOf;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        QuickActionSettingsStore quickActionSettingsStore = this.store;
        MutableState mutableState = this.actionState;
        switch (this.kind) {
            case 0:
                QuickAction quickAction = (QuickAction) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quickAction, "p0");
                float minVisible = AppActions.RECORDING_MIN_VISIBLE_MS;
                // Trace with long = A and short = B: choosing A calls of(A, B), and choosing C
                // calls of(C, A). Either way the newly chosen action is the first argument.
                if (quickAction == ((QuickActionSettings) mutableState.getValue()).longPressAction) {
                    QuickActionSettings quickActionSettings = (QuickActionSettings) mutableState.getValue();
                    QuickAction quickAction2 = ((QuickActionSettings) mutableState.getValue()).shortPressAction;
                    quickActionSettings.getClass();
                    quickActionSettingsOf = QuickActionSettings.of(quickAction, quickAction2);
                } else {
                    QuickActionSettings quickActionSettings2 = (QuickActionSettings) mutableState.getValue();
                    QuickAction quickAction3 = quickActionSettings2.longPressAction;
                    quickActionSettings2.getClass();
                    quickActionSettingsOf = QuickActionSettings.of(quickAction, quickAction3);
                }
                // The result of resetIfConflicting, not the raw combination, is what gets stored
                // and saved, so the state and the store hold the same settings.
                QuickActionSettings quickActionSettingsResetIfConflicting = quickActionSettingsOf.resetIfConflicting();
                mutableState.setValue(quickActionSettingsResetIfConflicting);
                quickActionSettingsStore.save(quickActionSettingsResetIfConflicting);
                // The intent goes out only after the store has been written.
                B.p_2.s(context, new Intent("cn.britetix.android.action.QUICK_ACTION_SETTINGS_CHANGED"));
                return unit;
            default:
                QuickAction quickAction4 = (QuickAction) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quickAction4, "p0");
                float minVisible2 = AppActions.RECORDING_MIN_VISIBLE_MS;
                // Trace with long = A and short = B: choosing B calls of(A, B), and choosing C
                // calls of(B, C). Here the newly chosen action is always the second argument.
                if (quickAction4 == ((QuickActionSettings) mutableState.getValue()).shortPressAction) {
                    QuickActionSettings quickActionSettings3 = (QuickActionSettings) mutableState.getValue();
                    QuickAction quickAction5 = ((QuickActionSettings) mutableState.getValue()).longPressAction;
                    quickActionSettings3.getClass();
                    quickActionSettingsOf = QuickActionSettings.of(quickAction5, quickAction4);
                } else {
                    QuickActionSettings quickActionSettings4 = (QuickActionSettings) mutableState.getValue();
                    QuickAction quickAction6 = quickActionSettings4.shortPressAction;
                    quickActionSettings4.getClass();
                    quickActionSettingsOf = QuickActionSettings.of(quickAction6, quickAction4);
                }
                QuickActionSettings quickActionSettingsResetIfConflicting2 = quickActionSettingsOf.resetIfConflicting();
                mutableState.setValue(quickActionSettingsResetIfConflicting2);
                quickActionSettingsStore.save(quickActionSettingsResetIfConflicting2);
                // This branch keeps the same order as the first: state, then store, then
                // broadcast.
                B.p_2.s(context, new Intent("cn.britetix.android.action.QUICK_ACTION_SETTINGS_CHANGED"));
                return unit;
        }
    }
}
