/*
 * Four actions for XiaomiPermissionGuideActivity, chosen by kind. Kind 0 reads the guide scene
 * from an intent extra and kind 1 reads the source, each with a fallback. Kind 2 logs an
 * open-settings event and then tries to open the settings page that matches the scene. Any other
 * kind logs a dismiss event. The last two read the scene and source through activity.getScene()
 * and activity.source and finish the activity at the end.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.common.JsonBuilder;
import app.diagnostics.AccessibilityLog;

import cn.britetix.android.XiaomiPermissionGuideActivity;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class XiaomiGuideAction implements N2.a_2 {
	public final int kind;
	public final XiaomiPermissionGuideActivity activity;

	public XiaomiGuideAction(XiaomiPermissionGuideActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        XiaomiPermissionGuideActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int i = XiaomiPermissionGuideActivity.NO_VALUE;
                Object scene;
                try {
                    // A null extra becomes the empty string, which PermissionType.valueOf rejects
                    // like any other unknown name, so both cases reach the catch block.
                    String value = activity.getIntent().getStringExtra("cn.britetix.android.extra.XIAOMI_GUIDE_SCENE");
                    scene = PermissionType.valueOf(value != null ? value : "");
                } catch (Throwable e) {
                    // The Throwable is passed to B2.q_2.n, and the instanceof check below inspects
                    // the returned value.
                    scene = B2.q_2.n(e);
                }
                // A missing or unknown scene falls back to RESTRICTED
                return (PermissionType) (scene instanceof A2.j_2 ? PermissionType.RESTRICTED : scene);
            }
            case 1: {
                int i2 = XiaomiPermissionGuideActivity.NO_VALUE;
                String stringExtra = activity.getIntent().getStringExtra("cn.britetix.android.extra.XIAOMI_GUIDE_SOURCE");
                // A missing source extra is treated as the empty string before the W2.h_2.y0 test,
                // and any value for which that test holds is reported as "unknown".
                if (stringExtra == null) {
                    stringExtra = "";
                }
                return W2.h_2.y0(stringExtra) ? "unknown" : stringExtra;
            }
            case 2: {
                int i3 = XiaomiPermissionGuideActivity.NO_VALUE;
                ExecutorService executor = AccessibilityLog.executor;
                A2.h_2[] properties = new A2.h_2[2];
                // Locale.ROOT keeps the lowercase scene name independent of the device language.
                String scene = activity.getScene().name().toLowerCase(Locale.ROOT);
                properties[0] = JsonBuilder.checkedPair(scene, "toLowerCase(...)", "scene", scene);
                String source = (String) activity.source.getValue();
                properties[1] = new A2.h_2("source", source);
                // The event is logged before any settings screen is launched, so it is recorded
                // even when every launch fails.
                AccessibilityLog.logEvent(B2.E.d0(properties), "xiaomi_permission_guide_open_settings", activity);
                // Ordinals 0, 1 and 2 each pick a settings route. Any other ordinal throws A2.d_2,
                // and the activity is not finished.
                int ordinal = activity.getScene().ordinal();
                if (ordinal == 0) {
                    // MIUI permission editor first, generic fallback if it cannot be opened
                    Object result;
                    try {
                        String packageName = activity.getPackageName();
                        O2.i_2.d("getPackageName(...)", packageName);
                        // The editor is addressed by the MIUI action, with this app's package name
                        // under extra_pkgname.
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR")
                                .putExtra("extra_pkgname", packageName);
                        O2.i_2.d("putExtra(...)", intent);
                        activity.startActivity(intent);
                        result = unit;
                    } catch (Throwable e) {
                        result = B2.q_2.n(e);
                    }
                    if (!(result instanceof A2.j_2)) {
                        KeepAliveManager.onPermissionEditorOpened(activity);
                    }
                    // The fallback intent is tried only when A2.k_2.a finds something in result. A
                    // Throwable from the fallback is caught, and the activity still finishes.
                    if (A2.k_2.a(result) != null) {
                        try {
                            String packageName = activity.getPackageName();
                            O2.i_2.d("getPackageName(...)", packageName);
                            activity.startActivity(AccessibilityGuideKt.permissionEditorFallbackIntent(packageName));
                        } catch (Throwable e) {
                            B2.q_2.n(e);
                        }
                    }
                } else if (ordinal == 1) {
                    try {
                        // The standard overlay-permission settings action, with a package: URI
                        // naming this app so that the page opens for it.
                        activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + activity.getPackageName())));
                    } catch (Throwable e) {
                        B2.q_2.n(e);
                    }
                } else if (ordinal == 2) {
                    Object result;
                    try {
                        String packageName = activity.getPackageName();
                        O2.i_2.d("getPackageName(...)", packageName);
                        // Tries primarySettingsIntent first and falls back to
                        // fallbackSettingsIntent under the same A2.k_2.a check used for the editor
                        // route.
                        activity.startActivity(AccessibilityGuideKt.primarySettingsIntent(packageName));
                        result = unit;
                    } catch (Throwable e) {
                        result = B2.q_2.n(e);
                    }
                    if (A2.k_2.a(result) != null) {
                        try {
                            String packageName = activity.getPackageName();
                            O2.i_2.d("getPackageName(...)", packageName);
                            activity.startActivity(AccessibilityGuideKt.fallbackSettingsIntent(packageName));
                        } catch (Throwable e) {
                            B2.q_2.n(e);
                        }
                    }
                } else {
                    throw new A2.d_2(0);
                }
                // Reached after any of the three routes, whether or not a launch succeeded, so the
                // guide closes even when no settings screen opened.
                activity.finish();
                return unit;
            }
            // Logs the dismiss event with the same scene and source properties as kind 2, then
            // finishes without opening any settings.
            default: {
                int i4 = XiaomiPermissionGuideActivity.NO_VALUE;
                ExecutorService executor = AccessibilityLog.executor;
                A2.h_2[] properties = new A2.h_2[2];
                String scene = activity.getScene().name().toLowerCase(Locale.ROOT);
                properties[0] = JsonBuilder.checkedPair(scene, "toLowerCase(...)", "scene", scene);
                String source = (String) activity.source.getValue();
                properties[1] = new A2.h_2("source", source);
                AccessibilityLog.logEvent(B2.E.d0(properties), "xiaomi_permission_guide_dismiss", activity);
                activity.finish();
                return unit;
            }
        }
    }
}
