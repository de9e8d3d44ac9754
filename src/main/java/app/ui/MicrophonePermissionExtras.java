package app.ui;

import kotlin.Unit;
import W2.h_2;
import cn.britetix.android.MicrophonePermissionRequestActivity;
import N2.Function0;

/**
 * Lazy values for the permission activity. Variant 0 yields the request id, 1 yields the request
 * source, and any other value finishes the activity.
 */
public final class MicrophonePermissionExtras implements Function0 {
    public final MicrophonePermissionRequestActivity activity;
    public final int variant;

    public MicrophonePermissionExtras(MicrophonePermissionRequestActivity microphonePermissionRequestActivity, int i) {
        this.variant = i;
        this.activity = microphonePermissionRequestActivity;
    }

    @Override
    public final Object invoke() {
        String str;
        String str3 = "";
        MicrophonePermissionRequestActivity microphonePermissionRequestActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = MicrophonePermissionRequestActivity.NO_VALUE;
                // A missing extra yields "" rather than null.
                String stringExtra = microphonePermissionRequestActivity.getIntent().getStringExtra("ai.britetix.android.extra.MICROPHONE_PERMISSION_REQUEST_ID");
                if (stringExtra != null) {
                    str3 = stringExtra;
                }
                return str3;
            case 1:
                int i2 = MicrophonePermissionRequestActivity.NO_VALUE;
                String stringExtra2 = microphonePermissionRequestActivity.getIntent().getStringExtra("ai.britetix.android.extra.MICROPHONE_PERMISSION_SOURCE");
                if (stringExtra2 == null) {
                    str = "";
                } else {
                    str = stringExtra2;
                }
                // A missing extra becomes "" first, so h_2.y0 never receives null. When that call
                // returns true, the source reads "unknown".
                return h_2.y0(str) ? "unknown" : str;
            default:
                int i3 = MicrophonePermissionRequestActivity.NO_VALUE;
                // Any variant other than 0 or 1 ends the activity with result "back" and false.
                microphonePermissionRequestActivity.finishWithResult("back", false);
                return Unit.INSTANCE;
        }
    }
}
