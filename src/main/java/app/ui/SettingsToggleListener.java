/*
 * Boolean callback whose use is chosen by classId. With 0 it takes a permission result, logs it
 * and passes it to AppActions.startKeepAliveService. With any other value it toggles the total
 * recall lab flag. The toggle saves the flag, requests a backup and logs the change. It also posts
 * a task to a running accessibility service, reloads lab settings into enabledState and posts a
 * user message.
 */
package app.ui;

import android.content.Context;

import app.diagnostics.DiagnosticEventLog;
import app.account2.AppHelpersKt;
import app.lab.LabSettings;
import app.userassets.UserAssetBackup;
import cn.britetix.android.BritetixAccessibilityService;

import java.util.Map;
import java.util.Set;

public final class SettingsToggleListener implements N2.c_2 {
   public final int classId;
   public final Context context;
   public final J.b0_2 enabledState;

   public SettingsToggleListener(Context context, J.b0_2 enabledState, int classId) {
      this.classId = classId;
      this.context = context;
      this.enabledState = enabledState;
   }

   @Override
   public final Object i(Object arg) {
      switch (this.classId) {
         case 0: {
            Boolean granted = (Boolean)arg;
            boolean isGranted = granted;
            Set eventKeys = DiagnosticEventLog.dedupeEvents;
            Map properties = B2.E.c0(new A2.h_2("granted", granted));
            Context context = this.context;
            DiagnosticEventLog.logEvent(properties, "keep_alive_onboarding_permission_result", context);
            J.b0_2 state = this.enabledState;
            // Both branches call the same method and differ only in the flag, so the call always
            // mirrors granted.
            if (isGranted) {
               AppActions.startKeepAliveService(state, context, true);
            } else {
               AppActions.startKeepAliveService(state, context, false);
            }

            return A2.o_2.a;
         }
         default: {
            Context context = this.context;
            J.b0_2 state = this.enabledState;
            Boolean enabled = (Boolean)arg;
            boolean isEnabled = enabled;
            Context applicationContext = context.getApplicationContext();
            // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once and
            // writes to disk later, so the reload below sees the new value if it reads this file.
            applicationContext.getSharedPreferences("lab_settings", 0).edit().putBoolean("total_recall_enabled", isEnabled).apply();
            UserAssetBackup.requestBackup(applicationContext, "lab_total_recall");
            Set eventKeys = DiagnosticEventLog.dedupeEvents;
            DiagnosticEventLog.logEvent(B2.E.c0(new A2.h_2("enabled", enabled)), "lab_total_recall_toggle", applicationContext);
            ServiceConstants companion = BritetixAccessibilityService.Companion;
            BritetixAccessibilityService service = BritetixAccessibilityService.instance;
            // The service instance may be absent, in which case nothing is posted.
            if (service != null) {
               service.handler.post(new ServiceTaskRunnable(service, 3));
            }

            LabSettings settings = AppHelpersKt.loadLabSettings(applicationContext);
            float cornerRadius = AppActions.cornerRadius;
            state.setValue(settings);
            a3.w_2 messages = AppLog.messageChannel;
            // The message says, in Chinese, that the experiment was turned on or turned off.
            AppLog.log(isEnabled ? "已开启全面回忆实验" : "已关闭全面回忆实验");
            return A2.o_2.a;
         }
      }
   }
}
