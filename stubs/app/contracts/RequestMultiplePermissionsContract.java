// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions (input: permissions; result: each permission to whether it was granted).
package app.contracts;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestMultiplePermissionsContract extends RequestPermissionContract {
    public RequestMultiplePermissionsContract() {
        super(false);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
    }

    /** A cancelled request (no data, or not OK) grants nothing and gives an empty map. */
    @Override
    public Object parseResult(Intent data, int resultCode) {
        Map<String, Boolean> grants = new LinkedHashMap<>();
        if (data == null || resultCode != -1) {
            return grants;
        }
        String[] permissions = data.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] results = data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        for (int i = 0; permissions != null && results != null && i < permissions.length && i < results.length; i++) {
            grants.put(permissions[i], results[i] == 0);
        }
        return grants;
    }
}
