/*
 * Runs one of three actions for the accessibility recovery guide screen, chosen by label: reading
 * the source the guide was opened from, opening accessibility settings, or dismissing. The
 * settings and dismiss actions log an event with the activity's source value and a reason, then
 * finish the activity.
 */
package app.ui;

import cn.britetix.android.AccessibilityRecoveryGuideActivity;

import app.base.Pair;
import kotlin.Unit;
import app.collections.MapUtils;
import app.diagnostics.AccessibilityLog;
import N2.Function0;
import app.regex.StringUtils;

import java.util.concurrent.ExecutorService;

/**
 * label selects the action in invoke; source is the activity that every action reads from or
 * finishes.
 */
public final class RecoveryGuideAction implements Function0 {
   public final int label;
   public final AccessibilityRecoveryGuideActivity source;

   public RecoveryGuideAction(AccessibilityRecoveryGuideActivity activity, int label) {
      this.label = label;
      this.source = activity;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = Unit.INSTANCE;
      AccessibilityRecoveryGuideActivity activity = this.source;
      switch (this.label) {
         case 0: {
            int flags = AccessibilityRecoveryGuideActivity.flags;
            // A missing extra becomes an empty string and a blank one becomes "unknown", so this
            // action never returns null.
            String stringExtra = activity.getIntent().getStringExtra("cn.britetix.android.extra.RECOVERY_GUIDE_SOURCE");
            if (stringExtra == null) {
               stringExtra = "";
            }

            return StringUtils.isBlank(stringExtra) ? "unknown" : stringExtra;
         }
         case 1:
            // opens the settings only once
            if (!activity.settingsOpened) {
               // The flag is set before logging and opening, so a repeated tap after the first
               // does nothing.
               activity.settingsOpened = true;
               ExecutorService executor = AccessibilityLog.executor;
               Pair[] pairs = new Pair[2];
               String value = (String) activity.source.getValue();
               pairs[0] = new Pair("source", value);
               pairs[1] = new Pair("reason", "button");
               // Logs the source with reason "button" under the open-settings event, then opens
               // settings tagged recovery_guide:button and finishes the activity.
               AccessibilityLog.logEvent(MapUtils.mapOfPairs(pairs), "accessibility_recovery_guide_open_settings", activity);
               AccessibilityGuideKt.openAccessibilitySettings(activity, "recovery_guide:button", false);
               activity.finish();
            }

            return unit;
         default: {
            int flags = AccessibilityRecoveryGuideActivity.flags;
            ExecutorService executor = AccessibilityLog.executor;
            Pair[] pairs = new Pair[2];
            String value = (String) activity.source.getValue();
            pairs[0] = new Pair("source", value);
            // Dismiss has no once-only guard: every call logs reason "dismiss_button" and finishes
            // the activity.
            pairs[1] = new Pair("reason", "dismiss_button");
            AccessibilityLog.logEvent(MapUtils.mapOfPairs(pairs), "accessibility_recovery_guide_dismiss", activity);
            activity.finish();
            return unit;
         }
      }
   }
}
