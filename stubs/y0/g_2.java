// Stand-in for androidx.compose.ui.platform.coreshims.ViewCompatShims (API 30, R8 name): a sets importantForContentCapture.
package y0;

import android.view.View;

public class g_2 {
    public static void a(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
