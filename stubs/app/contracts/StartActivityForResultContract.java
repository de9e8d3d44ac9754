// Stands in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (input: an Intent; result: e.b_2, the ActivityResult).
package app.contracts;

import android.content.Context;
import android.content.Intent;

public class StartActivityForResultContract extends RequestPermissionContract {
    public StartActivityForResultContract() {
        super(false);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        return new e.b_2(resultCode, data);
    }
}
