// Stands in for androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview (input: none; result: the camera's preview Bitmap, or null).
package app.contracts;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

public class TakePicturePreviewContract extends RequestPermissionContract {
    public TakePicturePreviewContract() {
        super(false);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        return data == null || resultCode != -1 ? null : data.getParcelableExtra("data");
    }
}
