// Stand-in for androidx.compose.material3.ModalBottomSheetDialogWrapper (a dialog holding a compose layout).
package G;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

public class H0_2 extends Dialog {
    /** The sheet's compose layout. */
    public final Layout j;

    public H0_2(Context context) {
        super(context);
        this.j = new Layout(context);
    }

    /** ModalBottomSheetDialogLayout. */
    public static class Layout extends FrameLayout {

        public Layout(Context context) {
            super(context);
        }

        /** disposeComposition(). */
        public void d() {
        }
    }
}
