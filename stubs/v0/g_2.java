// Stand-in for androidx.compose.ui.platform.AndroidClipboardManager (R8 name): a puts text on the Android clipboard.
package v0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class g_2 implements d0_2 {
    public final ClipboardManager clipboard;

    public g_2(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** setText. */
    public void a(CharSequence text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.toString()));
    }
}
