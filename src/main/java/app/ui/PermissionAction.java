/*
 * Puts two screen actions behind Function0, picked by kind. Kind 0 turns on a floating-ball
 * setting: it closes the dialog, then applies a changed copy of the current settings if
 * notification permission is granted or the device is below API 33; otherwise it logs and asks the
 * launcher for POST_NOTIFICATIONS. Kind 1 sets the loading flag, clears the error and launches
 * LoadListState on the scope to fill the target state.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import app.account.SessionManager;
import app.diagnostics.AccessibilityLog;
import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import cn.britetix.android.FloatingBallKeepAliveService;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionAction extends O2.g_2 implements Function0<Object> {
    public final int kind;
    /**
     * owner, dependency, flagState, valueState and target hold different things per kind: for kind
     * 0 the context, launcher, dialog state, settings state and store; for kind 1 the scope,
     * repository, loading state, error state and target state.
     */
    public final Object owner;
    public final Object dependency;
    public final MutableState flagState;
    public final MutableState valueState;
    public final Object target;

    public PermissionAction(c3.c_2 scope, MutableState loadingState, MutableState errorState, SessionManager repository, MutableState plansState) {
        super(0, O2.h_2.class, "loadPlans", "MembershipUpgradeScreen$loadPlans(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/account/AccountRepository;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        this.owner = scope;
        this.flagState = loadingState;
        this.valueState = errorState;
        this.dependency = repository;
        this.target = plansState;
    }

    public PermissionAction(Context context, c.i_2 launcher, MutableState dialogState, MutableState settingsState, FloatingBallSettingsStore store) {
        super(0, O2.h_2.class, "enableAggressiveKeepAlive", "FloatingBallSettingsScreen$enableAggressiveKeepAlive(Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcn/britetix/android/overlay/FloatingBallSettingsStore;)V", 0);
        this.kind = 0;
        this.owner = context;
        this.dependency = launcher;
        this.flagState = dialogState;
        this.valueState = settingsState;
        this.target = store;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                float cornerRadius = AppActions.cornerRadius;
                this.flagState.setValue(Boolean.FALSE);
                int notificationId = FloatingBallKeepAliveService.DEFAULT_VALUE;
                Context context = (Context) this.owner;
                boolean granted = KeepAliveManager.isNotificationPermissionGranted(context);
                FloatingBallSettingsStore store = (FloatingBallSettingsStore) this.target;
                if (granted) {
                    FloatingBallSettings settings = (FloatingBallSettings) this.valueState.getValue();
                    O2.i_2.e("settings", settings);
                    // The copy passes true in its tenth value slot with 511 as the last argument.
                    // The below-33 branch makes the same call, so both paths store the same
                    // settings through AppActions.applyFloatingBallSettings, which also receives
                    // valueState.
                    AppActions.applyFloatingBallSettings(context, store, this.valueState, FloatingBallSettings.copy(settings, 0, 0.0f, 0, false, false, false, false, false, false, true, 511));
                } else {
                    ExecutorService executor = AccessibilityLog.executor;
                    AccessibilityLog.logEvent(B2.y_2.a, "floating_ball_keep_alive_notification_permission_request", context);
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // devices skip the request and apply the setting at once. On 33 and above the
                    // setting is not applied here; only the request is sent through the launcher.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ((c.i_2) this.dependency).j0("android.permission.POST_NOTIFICATIONS");
                    } else {
                        FloatingBallSettings settings = (FloatingBallSettings) this.valueState.getValue();
                        O2.i_2.e("settings", settings);
                        AppActions.applyFloatingBallSettings(context, store, this.valueState, FloatingBallSettings.copy(settings, 0, 0.0f, 0, false, false, false, false, false, false, true, 511));
                    }
                }
                return unit;
            }
            default: {
                Boolean loading = Boolean.TRUE;
                // The loading flag is set and the error cleared before LoadListState is launched,
                // so no earlier error shows during the load. LoadListState receives the same
                // states to write back into.
                this.flagState.setValue(loading);
                this.valueState.setValue(null);
                X2.x_2.r((c3.c_2) this.owner, null, new LoadListState((SessionManager) this.dependency, (MutableState) this.target, this.valueState, this.flagState, null), 3);
                return unit;
            }
        }
    }
}
