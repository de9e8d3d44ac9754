/*
 * Backs the permission guide activity. Depending on kind, it reads the guide scene or source from
 * the launch intent, opens a settings screen, or closes the guide. The open and dismiss kinds log
 * an event with the lower-cased scene name and the source value before acting. Both finish the
 * activity afterwards, except when the open path throws. The scene comes from activity.getScene()
 * at call time, and its ordinal decides which settings page opens.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import cn.britetix.android.VivoPermissionGuideActivity;

import app.diagnostics.AccessibilityLog;

import support.PairHelpers;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class VivoGuideAction implements N2.a_2 {
   /**
    * kind 0 yields the scene, 1 the source string, 2 opens settings, and any other value
    * dismisses.
    */
   public final int kind;
   public final VivoPermissionGuideActivity activity;

   public VivoGuideAction(VivoPermissionGuideActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      String value = "";
      kotlin.Unit unit = A2.o_2.a;
      VivoPermissionGuideActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            int companion = VivoPermissionGuideActivity.Companion;
            Object scene;
            try {
               String extra = activity.getIntent().getStringExtra("cn.britetix.android.extra.VIVO_GUIDE_SCENE");
               // valueOf throws for any extra that names no constant; the catch stores B2.q_2.n of
               // the failure, which the A2.j_2 check below replaces with OVERLAY.
               scene = BackgroundRestriction.valueOf(extra != null ? extra : value);
            } catch (Throwable e) {
               scene = B2.q_2.n(e);
            }

            // Unknown or missing scenes fall back to the overlay guide.
            BackgroundRestriction fallback = BackgroundRestriction.OVERLAY;
            return (BackgroundRestriction) (scene instanceof A2.j_2 ? fallback : scene);
         }
         case 1: {
            int companion = VivoPermissionGuideActivity.Companion;
            String extra = activity.getIntent().getStringExtra("cn.britetix.android.extra.VIVO_GUIDE_SOURCE");
            if (extra != null) {
               value = extra;
            }

            // A missing source extra is tested as the empty string; when W2.h_2.y0 is true the
            // literal "unknown" is returned instead of the value.
            return W2.h_2.y0(value) ? "unknown" : value;
         }
         case 2: {
            int companion = VivoPermissionGuideActivity.Companion;
            ExecutorService executor = AccessibilityLog.executor;
            A2.h_2[] pairs = new A2.h_2[2];
            String sceneName = activity.getScene().name().toLowerCase(Locale.ROOT);
            pairs[0] = PairHelpers.checkedPair(sceneName, "toLowerCase(...)", "scene", sceneName);
            String source = (String) activity.source.getValue();
            pairs[1] = new A2.h_2("source", source);
            // The event is logged before any settings screen starts, with the scene name
            // lower-cased in Locale.ROOT and the current source value.
            AccessibilityLog.logEvent(B2.E.d0(pairs), "vivo_permission_guide_open_settings", activity);
            int ordinal = activity.getScene().ordinal();
            // Ordinal 0 opens the overlay-permission settings for this package, ordinal 1 opens
            // AccessibilityGuideKt.appDetailsIntent, and any other ordinal throws A2.d_2 before
            // finish, leaving the activity open.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new A2.d_2(0);
               }

               try {
                  String packageName = activity.getPackageName();
                  O2.i_2.d("getPackageName(...)", packageName);
                  activity.startActivity(AccessibilityGuideKt.appDetailsIntent(packageName));
               } catch (Throwable e) {
                  B2.q_2.n(e);
               }
            } else {
               // Start failures, such as no activity handling the intent, are caught so finish
               // still runs.
               try {
                  activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName())));
               } catch (Throwable e) {
                  B2.q_2.n(e);
               }
            }

            activity.finish();
            return unit;
         }
         default: {
            int companion = VivoPermissionGuideActivity.Companion;
            ExecutorService executor = AccessibilityLog.executor;
            A2.h_2[] pairs = new A2.h_2[2];
            String sceneName = activity.getScene().name().toLowerCase(Locale.ROOT);
            pairs[0] = PairHelpers.checkedPair(sceneName, "toLowerCase(...)", "scene", sceneName);
            String source = (String) activity.source.getValue();
            pairs[1] = new A2.h_2("source", source);
            // Dismiss logs the same scene and source pairs as opening settings, then finishes
            // without starting anything.
            AccessibilityLog.logEvent(B2.E.d0(pairs), "vivo_permission_guide_dismiss", activity);
            activity.finish();
            return unit;
         }
      }
   }
}
