// Stand-in for androidx.compose.foundation BackgroundKt/ClickableKt (R8 merged facade): backgrounds draw nothing; clicks are recorded.
package androidx.compose.foundation;

import standin.ScreenRecord;

public class a_2 {

    /** background(modifier, brush). */
    public static <T> T a(T modifier, Object brush) {
        return modifier;
    }

    /** background(modifier, color, shape). */
    public static <T> T b(T modifier, long color, Object shape) {
        return modifier;
    }

    /** clickable(modifier, interactionSource, indication, enabled, role, onClick), defaults by mask. */
    public static <T> T d(T modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            Object onClick, int mask) {
        if ((mask & 4) != 0 || enabled) {
            ScreenRecord.click(onClick);
        }
        return modifier;
    }

    /** clickable(modifier, enabled, onClickLabel, onClick), defaults by mask. */
    public static <T> T e(T modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        if ((mask & 1) != 0 || enabled) {
            ScreenRecord.click(onClick);
        }
        return modifier;
    }
}
