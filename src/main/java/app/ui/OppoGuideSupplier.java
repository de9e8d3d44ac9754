/*
 * Returns one of several results, chosen by action, for the permission guide activity. Action 0
 * reads the scene extra from the launching intent as an AccessLevel, and action 1 reads the source
 * extra as a string. Action 2 logs an open-settings event tagged with the activity's scene and
 * source, tries to open the app details screen, and finishes the activity. Any other action logs a
 * dismiss event with the same tags and finishes.
 */
package app.ui;

import cn.britetix.android.OppoPermissionGuideActivity;

import app.diagnostics.AccessibilityLog;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class OppoGuideSupplier implements N2.a_2 {
    public final int action;
    public final OppoPermissionGuideActivity activity;

    public OppoGuideSupplier(OppoPermissionGuideActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object a(){
        Object result;
        kotlin.Unit unit = A2.o_2.a;
        OppoPermissionGuideActivity activity = this.activity;
        switch(action){
            case 0: {
                int noValue = OppoPermissionGuideActivity.NO_VALUE;
                try {
                    String sceneExtra = activity.getIntent().getStringExtra("cn.britetix.android.extra.OPPO_GUIDE_SCENE");
                    // A missing extra becomes "", and Enum.valueOf throws IllegalArgumentException
                    // for that or any other unknown name, so both cases take the catch path.
                    result = AccessLevel.valueOf(sceneExtra != null ? sceneExtra : "");
                } catch (Throwable th){
                    result = B2.q_2.n(th);
                    // When the result after the catch is an A2.j_2, the scene falls back to
                    // AccessLevel.RESTRICTED.
                    if (result instanceof A2.j_2) {
                        result = AccessLevel.RESTRICTED;
                    }
                }
                return (AccessLevel) result;
            }
            case 1: {
                int noValue = OppoPermissionGuideActivity.NO_VALUE;
                String sourceExtra = activity.getIntent().getStringExtra("cn.britetix.android.extra.OPPO_GUIDE_SOURCE");
                String source = sourceExtra;
                if (sourceExtra == null) {
                    source = "";
                }
                // A null extra is tested as "". When W2.h_2.y0 is true the source is reported as
                // "unknown"; otherwise the raw extra is returned.
                return W2.h_2.y0(source) ? "unknown" : sourceExtra;
            }
            case 2: {
                int noValue = OppoPermissionGuideActivity.NO_VALUE;
                ExecutorService executorService = AccessibilityLog.executor;
                A2.h_2[] pairs = new A2.h_2[2];
                // Locale.ROOT keeps the lowercased scene name the same on every device language,
                // so for example Turkish locales do not turn "I" into a dotless "ı".
                String scene = ((AccessLevel) activity.scene.getValue()).name().toLowerCase(Locale.ROOT);
                pairs[0] = new A2.h_2("scene", scene);
                String source = (String) activity.source.getValue();
                pairs[1] = new A2.h_2("source", source);
                AccessibilityLog.logEvent(B2.E.d0(pairs), "oppo_permission_guide_open_settings", activity);
                try {
                    String packageName = activity.getPackageName();
                    activity.startActivity(AccessibilityGuideKt.appDetailsIntent(packageName));
                    result = unit;
                } catch (Throwable th){
                    result = B2.q_2.n(th);
                }
                // The KeepAliveManager mark is recorded only when startActivity did not end in an
                // A2.j_2. The activity finishes in either case.
                if(!(result instanceof A2.j_2)){
                    KeepAliveManager.markXiaomiSettingsOpened(activity);
                }
                activity.finish();
                return unit;
            }
            // Every action value other than 0, 1 and 2 lands here. It logs a dismiss event and
            // finishes without opening settings.
            default: {
                int noValue = OppoPermissionGuideActivity.NO_VALUE;
                ExecutorService executorService = AccessibilityLog.executor;
                A2.h_2[] pairs = new A2.h_2[2];
                String scene = ((AccessLevel) activity.scene.getValue()).name().toLowerCase(Locale.ROOT);
                pairs[0] = new A2.h_2("scene", scene);
                String source = (String) activity.source.getValue();
                pairs[1] = new A2.h_2("source", source);
                AccessibilityLog.logEvent(B2.E.d0(pairs), "oppo_permission_guide_dismiss", activity);
                activity.finish();
                return unit;
            }
        }
    }
}
