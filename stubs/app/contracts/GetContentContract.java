// Stands in for androidx.activity.result.contract.ActivityResultContracts.GetContent (input: a mime type; result: the picked content's Uri, or null).
package app.contracts;

import android.content.Context;
import android.content.Intent;

public class GetContentContract extends RequestPermissionContract {
    public GetContentContract() {
        super(false);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        return data == null || resultCode != -1 ? null : data.getData();
    }
}
