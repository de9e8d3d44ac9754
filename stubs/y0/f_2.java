// Stand-in for androidx.compose.ui.platform.coreshims.ViewCompatShims (R8 name): a is getContentCaptureSession.
package y0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public class f_2 {
    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
