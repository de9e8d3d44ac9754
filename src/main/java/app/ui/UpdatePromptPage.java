package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The update page (我的 → 发现新版本, once the start-up check found one), which AppPageContent shows as HomeScreenKt.UpdatePromptScreen:
 * the installed version and the check (StepAction kind 0, which runs UpdateChecker). A newer version opens the
 * update dialog (HomeScreenKt.showPlanDialog, drawn by UpdateDialog), whose confirm downloads, verifies and
 * installs it (ApkInstaller); what each step ends with is shown through AppLog.
 */
public final class UpdatePromptPage {
    private UpdatePromptPage() {
    }

    public static void UpdatePromptScreen(V.q_2 modifier, N2.a_2 onClose, J.p_2 composer) {
        composer.V(-1254870311);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        c3.c_2 scope = X2.x_2.a(J.d_2.rememberCoroutineScope(composer).getCoroutineContext());
        J.b0_2 checking = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 installing = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 update = HomeScreenKt.remember(composer, null);
        J.b0_2 dialogVisible = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 installError = HomeScreenKt.remember(composer, null);
        link("返回", true, onClose, composer);
        line("版本更新", composer);
        line("当前版本：" + Widgets.displayVersion(AppActions.getAppVersion(context).versionName), composer);
        N2.c_2 onChecked = available -> {
            dialogVisible.setValue(available);
            return A2.o_2.a;
        };
        boolean busy = (Boolean) checking.getValue() || (Boolean) installing.getValue();
        link((Boolean) checking.getValue() ? "正在检查更新…" : "检查更新", !busy,
                new StepAction(scope, checking, installing, context, onChecked, update), composer);
        Object found = update.getValue();
        if (found instanceof UpdateAvailable && (Boolean) dialogVisible.getValue()) {
            UpdateAvailable available = (UpdateAvailable) found;
            N2.a_2 onConfirm = () -> {
                installing.setValue(Boolean.TRUE);
                ApkInstaller installer = new ApkInstaller(context, available, installing, installError);
                X2.x_2.r(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, continuation) ->
                        installer.install((kotlin.coroutines.Continuation) continuation), 3);
                return A2.o_2.a;
            };
            N2.a_2 onDismiss = () -> {
                dialogVisible.setValue(Boolean.FALSE);
                return A2.o_2.a;
            };
            HomeScreenKt.showPlanDialog(available, (Boolean) installing.getValue(), onConfirm, onDismiss, composer, 0);
        }
        if (installError.getValue() != null) {
            line((String) installError.getValue(), composer);
        }
        composer.p(false);
    }

    /**
     * The update dialog: "发现新版本", the installed and the latest version with up to five notes
     * (ScreenContent2 kind 2), and 立即更新 (while installing, 正在下载更新…) or 稍后.
     */
    public static void UpdateDialog(UpdateAvailable update, boolean installing, N2.a_2 onConfirm, N2.a_2 onDismiss,
            J.p_2 composer) {
        UiLambda.NewVersionNotice.invoke(composer, 0);
        new ScreenContent2(2, update, update.manifest).h(composer, 0);
        link(installing ? "正在下载更新…" : "立即更新", !installing, onConfirm, composer);
        link("稍后", !installing, onDismiss, composer);
    }


    private static void line(String text, J.p_2 composer) {
        G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    private static void link(String text, boolean enabled, N2.a_2 onClick, J.p_2 composer) {
        V.q_2 clickable = androidx.compose.foundation.a_2.e(V.n_2.a, enabled, null, onClick, 0);
        G.A2_2.b(text, clickable, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
    }
}
