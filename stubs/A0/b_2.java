// Stand-in for the androidx.compose.ui.text.android paint cursor helpers (R8 name): the text-run cursor before (t) or after (b) an offset.
package A0;

import android.graphics.Paint;

public class b_2 {
    public static int t(Paint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }

    public static int b(Paint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }
}
