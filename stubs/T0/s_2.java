// Stand-in for androidx.compose.ui.window.DialogWrapper (R8 name): the Android dialog of a Compose Dialog; j is its layout.
package T0;

import android.app.Dialog;
import android.content.Context;

public class s_2 extends Dialog {
    public final Layout j = new Layout();

    public s_2(Context context) {
        super(context);
    }

    /** DialogLayout: d disposes its composition. */
    public static final class Layout {
        public void d() {
        }
    }
}
