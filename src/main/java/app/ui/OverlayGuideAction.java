/*
 * No-argument action for the overlay-permission guide activity, with type choosing one of four
 * jobs. Type 0 reads the family extra as a VendorType. Type 1 reads the source extra. Type 2 logs
 * an event, opens the system overlay-permission settings, then finishes the activity. Any other
 * type logs a dismissal event and finishes. Cases 2 and 3 send the same two parameters, the
 * lower-cased family and the source, so they differ only in event name and in whether settings are
 * opened.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import cn.britetix.android.OverlayPermissionGuideActivity;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class OverlayGuideAction implements N2.a_2 {
    public final int type;
    public final OverlayPermissionGuideActivity activity;

    public OverlayGuideAction(OverlayPermissionGuideActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // text is the value used when an extra is missing, both for the valueOf lookup and for the
        // source test.
        String text = "";
        kotlin.Unit unit = A2.o_2.a;
        OverlayPermissionGuideActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    int noValue = OverlayPermissionGuideActivity.NO_VALUE;
                    Object result;
                    try {
                        String stringExtra = activity.getIntent()
                                .getStringExtra("cn.britetix.android.extra.OVERLAY_GUIDE_FAMILY");
                        // valueOf throws for a name that matches no VendorType constant. Every
                        // Throwable is caught below.
                        result = VendorType.valueOf(stringExtra != null ? stringExtra : text);
                    } catch (Throwable e) {
                        // The Throwable goes to B2.q_2.n and its return value replaces result.
                        result = B2.q_2.n(e);
                    }
                    VendorType fallback = VendorType.DEFAULT;
                    // Yields VendorType.DEFAULT when result is an A2.j_2, and otherwise casts the
                    // looked-up constant.
                    return (VendorType) (result instanceof A2.j_2 ? fallback : result);
                }
            case 1:
                {
                    int noValue = OverlayPermissionGuideActivity.NO_VALUE;
                    String stringExtra = activity.getIntent()
                            .getStringExtra("cn.britetix.android.extra.OVERLAY_GUIDE_SOURCE");
                    if (stringExtra != null) {
                        text = stringExtra;
                    }
                    // W2.h_2.y0 decides whether the source is reported as "unknown" or as the
                    // extra's text.
                    return W2.h_2.y0(text) ? "unknown" : text;
                }
            case 2:
                {
                    int noValue = OverlayPermissionGuideActivity.NO_VALUE;
                    ExecutorService executor = app.diagnostics.AccessibilityLog.executor;
                    A2.h_2[] params = new A2.h_2[2];
                    // Lower-cases with Locale.ROOT so the logged value does not change with the
                    // device locale; the constant DEFAULT logs as "default".
                    String family = activity.getFamily().name().toLowerCase(Locale.ROOT);
                    params[0] = B.p_2.b(family, "toLowerCase(...)", "family", family);
                    String source = (String) activity.source.getValue();
                    params[1] = new A2.h_2("source", source);
                    // The event is logged before startActivity, so it is sent even when the
                    // settings screen cannot be opened.
                    app.diagnostics.AccessibilityLog.logEvent(B2.E.d0(params), "overlay_permission_guide_open_settings", activity);
                    try {
                        // Opens the platform screen for the MANAGE_OVERLAY_PERMISSION action,
                        // scoped by a package: URI to this app's package.
                        activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + activity.getPackageName())));
                    } catch (Throwable e) {
                        // Any Throwable, such as ActivityNotFoundException when no activity
                        // handles the intent, goes to B2.q_2.n, and the result is ignored so
                        // finish still runs.
                        B2.q_2.n(e);
                    }
                    activity.finish();
                    return unit;
                }
            default:
                {
                    int noValue = OverlayPermissionGuideActivity.NO_VALUE;
                    ExecutorService executor = app.diagnostics.AccessibilityLog.executor;
                    A2.h_2[] params = new A2.h_2[2];
                    String family = activity.getFamily().name().toLowerCase(Locale.ROOT);
                    params[0] = B.p_2.b(family, "toLowerCase(...)", "family", family);
                    String source = (String) activity.source.getValue();
                    params[1] = new A2.h_2("source", source);
                    // Logs the same family and source parameters under the dismiss event name,
                    // then finishes without opening settings.
                    app.diagnostics.AccessibilityLog.logEvent(B2.E.d0(params), "overlay_permission_guide_dismiss", activity);
                    activity.finish();
                    return unit;
                }
        }
    }
}
