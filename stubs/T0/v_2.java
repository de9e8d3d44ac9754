// Stand-in for androidx.compose.ui.window.PopupLayout (R8 name): the popup view, its window manager q; d disposes its composition.
package T0;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class v_2 extends View {
    public final WindowManager q;

    public v_2(Context context) {
        super(context);
        this.q = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void d() {
    }
}
