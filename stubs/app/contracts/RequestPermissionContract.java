// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission (input: a permission; result: Boolean granted).
package app.contracts;

import android.content.Context;
import android.content.Intent;

public class RequestPermissionContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** The code passes false here; the flag selects nothing in the stand-in. */
    public RequestPermissionContract(boolean flag) {
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
    }

    /** Granted only when the request came back OK and some grant result is PERMISSION_GRANTED (0). */
    public Object parseResult(Intent data, int resultCode) {
        if (data == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] grantResults = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result == 0) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
