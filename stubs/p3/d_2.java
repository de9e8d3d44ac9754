// Stand-in for an R8-merged class: the base class of K.a_2 and K.c_2, kotlin.io CloseableKt,
// TextStyle.resolveDefaults and Material icons.
package p3;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.Closeable;
import java.util.ArrayList;
import kotlin.io.CloseableKt;

public class d_2 {
    private static i0.f_2 arrowBackIcon;
    private static i0.f_2 checkCircleIcon;
    private static i0.f_2 warningIcon;
    public static i0.f_2 d;
    public static i0.f_2 i;

    /** TextStyle.resolveDefaults(style, direction): no text is laid out here, so the style passes through. */
    public static <T> T H(T style, Object direction) {
        return style;
    }

    /** Closes closeable after a block that ended with cause (null when it ended normally). */
    public static void k(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Icons.AutoMirrored.Rounded.ArrowBack: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 s() {
        if (arrowBackIcon == null) {
            arrowBackIcon = icon("AutoMirrored.Rounded.ArrowBack");
        }
        return arrowBackIcon;
    }

    /** Icons.Rounded.CheckCircle: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 t() {
        if (checkCircleIcon == null) {
            checkCircleIcon = icon("Rounded.CheckCircle");
        }
        return checkCircleIcon;
    }

    /** Icons.Rounded.WarningAmber: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 A() {
        if (warningIcon == null) {
            warningIcon = icon("Rounded.WarningAmber");
        }
        return warningIcon;
    }

    private static i0.f_2 icon(String name) {
        return new ImageVector(name, 24.0f, 24.0f, new ArrayList<>());
    }
}
