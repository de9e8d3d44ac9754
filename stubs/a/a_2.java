// Stand-in for an R8-merged class: kotlin lazy/precondition/array-range helpers, Color.copy(alpha)
// and Material icon caches.
package a;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public class a_2 {
    private static i0.f_2 closeIcon;
    private static i0.f_2 expandLessIcon;
    public static i0.f_2 b;
    public static i0.f_2 g;
    public static i0.f_2 h;

    public static void D(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The toIndex check of copyOfRange. */
    public static void i(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }

    public static String p(String value) {
        return StringsKt.trim((CharSequence) value).toString();
    }

    public static A2.l_2 t(Function0 initializer) {
        return new A2.l_2(initializer);
    }

    /** Color.copy(alpha) for an sRGB color (its ARGB in the high 32 bits); other color spaces pass through. */
    public static long w(float alpha, long color) {
        if ((color & 0x3FL) != 0) {
            return color;
        }
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb & 0x00FFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }

    /** Icons.Rounded.Close: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 m() {
        if (closeIcon == null) {
            closeIcon = icon("Rounded.Close");
        }
        return closeIcon;
    }

    /** Icons.Rounded.ExpandLess: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 n() {
        if (expandLessIcon == null) {
            expandLessIcon = icon("Rounded.ExpandLess");
        }
        return expandLessIcon;
    }

    private static i0.f_2 icon(String name) {
        return new ImageVector(name, 24.0f, 24.0f, new ArrayList<>());
    }
}
