/*
 * Reacts to content changes for one of three owners, chosen by kind. Kind 0 asks the accessibility
 * recovery overlay service to refresh its overlay. Kind 1 forwards the change to MainActivity. It
 * then refreshes the activity's accessibility state only if the stored privacy consent matches an
 * expected version and has a positive acceptance time. Other kinds call m(Unit) on a Z2.e_2 owner
 * from the two-argument callback, and do only the base behaviour from the one-argument one.
 */
package app.ui;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import cn.britetix.android.AccessibilityRecoveryOverlayService;
import cn.britetix.android.MainActivity;

public final class SettingsObserver extends android.database.ContentObserver {
    public final int kind;
    /**
     * Its type must match kind: the overlay service for 0, MainActivity for 1, and Z2.e_2 for
     * other kinds. A mismatch throws ClassCastException only when a change arrives.
     */
    public final Object owner;

    public SettingsObserver(Object obj, android.os.Handler handler, int i) {
        super(handler);
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                boolean z2 = AccessibilityRecoveryOverlayService.overlaySuppressed;
                ((AccessibilityRecoveryOverlayService) this.owner).refreshOverlay();
                return;
            case 1:
                MainActivity this$0 = (MainActivity) this.owner;
                // The settings-change handler runs on every change, with a null uri from this
                // overload. Only the refresh after it depends on consent.
                MainActivity.handleAccessibilitySettingsChange(this$0, z, null);
                Intrinsics.checkNotNullParameter(this$0, "context");
                // Mode 0 opens the private preferences file. A missing version string yields null,
                // which never equals the expected value. A missing timestamp reads as 0L and fails
                // the > 0L test, so no refresh happens before consent is stored.
                SharedPreferences sharedPreferences = this$0.getApplicationContext().getSharedPreferences("privacy_consent", 0);
                // Refresh only once the current privacy policy version has been accepted.
                if (Intrinsics.areEqual(sharedPreferences.getString("accepted_policy_version", null), "2026-07-11") && sharedPreferences.getLong("accepted_at_ms", 0L) > 0L) {
                    this$0.refreshAccessibilityState(false);
                    return;
                }
                return;
            default:
                // For kinds other than 0 and 1, this overload does nothing beyond the base class.
                // Their work is only in the overload that also receives a uri.
                super.onChange(z);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, android.net.Uri uri) {
        switch (this.kind) {
            case 0:
                boolean z2 = AccessibilityRecoveryOverlayService.overlaySuppressed;
                ((AccessibilityRecoveryOverlayService) this.owner).refreshOverlay();
                return;
            case 1:
                MainActivity this$0 = (MainActivity) this.owner;
                // Same flow as the one-argument overload, except the changed uri is forwarded to
                // the handler.
                MainActivity.handleAccessibilitySettingsChange(this$0, z, uri);
                Intrinsics.checkNotNullParameter(this$0, "context");
                SharedPreferences sharedPreferences = this$0.getApplicationContext().getSharedPreferences("privacy_consent", 0);
                if (Intrinsics.areEqual(sharedPreferences.getString("accepted_policy_version", null), "2026-07-11") && sharedPreferences.getLong("accepted_at_ms", 0L) > 0L) {
                    this$0.refreshAccessibilityState(false);
                    return;
                }
                return;
            default:
                ((Z2.e_2) this.owner).m(Unit.INSTANCE);
                return;
        }
    }
}
