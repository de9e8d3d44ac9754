// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.inline;

import androidx.compose.runtime.Composer;

import java.util.Collection;
import kotlin.text.StringsKt;

public class InlineHelpers {
    public static void appendTo(String value, Collection target) {
        target.add(StringsKt.trim((CharSequence) (value == null ? "" : value)).toString());
    }

    public static String formatMessage(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Ends the current replace group, starts the next one with key and reads its remembered value. */
    public static Object restartGroupRemembered(int key, Object composer, boolean isNode) {
        Composer c = (Composer) composer;
        c.p(isNode);
        c.V(key);
        return c.L();
    }

    public static <T> T spacerThenFillWidth(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return B.p_2.y(modifier, height, composer, modifier2, fraction);
    }
}
