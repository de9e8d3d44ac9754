// Stand-in for an R8-merged class: CoroutineContext.plus, IntSize packing and icon caches.
package p3;

import android.graphics.Typeface;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;

public class l_2 {
    private static i0.f_2 arrowRightIcon;
    private static i0.f_2 checkIcon;
    private static i0.f_2 deleteIcon;
    private static i0.f_2 errorOutlineIcon;
    private static i0.f_2 boltIcon;
    private static i0.f_2 uncheckedIcon;
    public static i0.f_2 g;

    public static CoroutineContext P(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The android.graphics.Typeface style for a font weight and style: bold from weight 600, italic for style 1. */
    public static int r(I0.j_2 fontWeight, int fontStyle) {
        boolean bold = fontWeight.a >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    /** Width in the high 32 bits, height in the low 32 bits. */
    public static long b(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** A chevron icon (guess): a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 s() {
        if (arrowRightIcon == null) {
            arrowRightIcon = icon("AutoMirrored.Rounded.KeyboardArrowRight");
        }
        return arrowRightIcon;
    }

    /** Icons.Rounded.Check: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 t() {
        if (checkIcon == null) {
            checkIcon = icon("Rounded.Check");
        }
        return checkIcon;
    }

    /** Icons.Rounded.Delete: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 u() {
        if (deleteIcon == null) {
            deleteIcon = icon("Rounded.Delete");
        }
        return deleteIcon;
    }

    /** A not-ready icon (guess: Icons.Rounded.ErrorOutline): a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 v() {
        if (errorOutlineIcon == null) {
            errorOutlineIcon = icon("Rounded.ErrorOutline");
        }
        return errorOutlineIcon;
    }

    /** The brand icon next to the app name (guess: Icons.Rounded.Bolt): a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 w() {
        if (boltIcon == null) {
            boltIcon = icon("Rounded.Bolt");
        }
        return boltIcon;
    }

    /** A not-done step icon (guess: Icons.Rounded.RadioButtonUnchecked): a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 y() {
        if (uncheckedIcon == null) {
            uncheckedIcon = icon("Rounded.RadioButtonUnchecked");
        }
        return uncheckedIcon;
    }

    private static i0.f_2 icon(String name) {
        return new ImageVector(name, 24.0f, 24.0f, new ArrayList<>());
    }
}
