/*
 * No-argument action bound to a HonorPermissionGuideActivity whose behaviour is picked by kind.
 * Kind 0 reads the scene extra as a DisplayMode and falls back to OVERLAY when it is missing or
 * unknown. Kind 1 reads the source extra and falls back to the label unknown. Kind 2 logs an
 * open-settings event, opens the settings screen for the activity's scene, then finishes the
 * activity. Any other kind logs a dismiss event and finishes. Kind 2 and the default branch both
 * log the scene from getScene and the source from source$delegate.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import app.diagnostics.AccessibilityLog;
import cn.britetix.android.HonorPermissionGuideActivity;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class PermissionGuideAction implements N2.a_2 {
    public final int kind;
    public final HonorPermissionGuideActivity activity;

    public PermissionGuideAction(HonorPermissionGuideActivity honorPermissionGuideActivity, int i) {
        this.kind = i;
        this.activity = honorPermissionGuideActivity;
    }

    @Override
    public final Object a() {
        Object failure;
        Object failure2;
        kotlin.Unit unit = A2.o_2.a;
        HonorPermissionGuideActivity honorPermissionGuideActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = HonorPermissionGuideActivity.DEFAULT_VALUE;
                DisplayMode overlay2 = DisplayMode.OVERLAY;
                try {
                    String stringExtra = honorPermissionGuideActivity.getIntent().getStringExtra("cn.britetix.android.extra.HONOR_GUIDE_SCENE");
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    // valueOf throws for an empty or unknown name, and the catch turns that into a
                    // failure result instead of crashing.
                    failure2 = DisplayMode.valueOf(stringExtra);
                } catch (Throwable th) {
                    failure2 = B2.q_2.n(th);
                }
                // A failure result is mapped to null, so the OVERLAY default applies below.
                if (failure2 instanceof A2.j_2) {
                    failure2 = null;
                }
                DisplayMode permissionMode = (DisplayMode) failure2;
                return permissionMode == null ? overlay2 : permissionMode;
            case 1:
                int i2 = HonorPermissionGuideActivity.DEFAULT_VALUE;
                String stringExtra2 = honorPermissionGuideActivity.getIntent().getStringExtra("cn.britetix.android.extra.HONOR_GUIDE_SOURCE");
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                // A missing extra becomes empty first; whenever W2.h_2.y0 holds for the value,
                // unknown is returned instead.
                return W2.h_2.y0(stringExtra2) ? "unknown" : stringExtra2;
            case 2:
                int i3 = HonorPermissionGuideActivity.DEFAULT_VALUE;
                ExecutorService executor = AccessibilityLog.executor;
                // Logged before any launch is tried, with the scene name lower-cased under
                // Locale.ROOT so the value does not depend on the device locale.
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("scene", honorPermissionGuideActivity.getScene().name().toLowerCase(Locale.ROOT)), new A2.h_2("source", honorPermissionGuideActivity.source$delegate.getValue())}), "honor_permission_guide_open_settings", honorPermissionGuideActivity);
                int ordinal = honorPermissionGuideActivity.getScene().ordinal();
                // The first scene constant opens the system overlay-permission screen, targeted at
                // this app through a package URI.
                if (ordinal == 0) {
                    try {
                        Intent data = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + honorPermissionGuideActivity.getPackageName()));
                        honorPermissionGuideActivity.startActivity(data);
                    } catch (Throwable th2) {
                        // A failed launch is swallowed here and is not recorded, so the activity
                        // still finishes.
                        B2.q_2.n(th2);
                    }
                } else {
                    // Only two scene constants are handled; any other ordinal throws A2.d_2 before
                    // finish is reached.
                    if (ordinal != 1) {
                        throw new A2.d_2(0);
                    }
                    try {
                        // The second scene opens the Honor system manager's startup app list by
                        // its explicit component name.
                        Intent intent = new Intent().setComponent(new ComponentName("com.hihonor.systemmanager", "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                        O2.i_2.d("setComponent(...)", intent);
                        honorPermissionGuideActivity.startActivity(intent);
                        failure = unit;
                    } catch (Throwable th3) {
                        failure = B2.q_2.n(th3);
                    }
                    // Only a launch that did not throw is recorded with markOemSettingsOpened, so
                    // a missing component leaves the mark unset.
                    if (!(failure instanceof A2.j_2)) {
                        KeepAliveManager.markOemSettingsOpened(honorPermissionGuideActivity);
                    }
                }
                // Finishing happens after either handled scene, whether or not the launch
                // succeeded.
                honorPermissionGuideActivity.finish();
                return unit;
            default:
                int i4 = HonorPermissionGuideActivity.DEFAULT_VALUE;
                ExecutorService executor2 = AccessibilityLog.executor;
                // Dismiss logs the same scene and source fields as open-settings, under its own
                // event name.
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("scene", honorPermissionGuideActivity.getScene().name().toLowerCase(Locale.ROOT)), new A2.h_2("source", honorPermissionGuideActivity.source$delegate.getValue())}), "honor_permission_guide_dismiss", honorPermissionGuideActivity);
                honorPermissionGuideActivity.finish();
                return unit;
        }
    }
}
