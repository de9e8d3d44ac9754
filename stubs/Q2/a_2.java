// Stand-in for an R8-merged class: the Compose text Segmenter base (of BreakIteratorSegmenter and
// TextPaintSegmenter) with TextUnit, kotlin comparisons/math/io/collections members and icon caches.
package Q2;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;
import java.io.Reader;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import kotlin.ExceptionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public abstract class a_2 {
    private static i0.f_2 arrowRightIcon;
    private static i0.f_2 folderIcon;
    private static i0.f_2 expandMoreIcon;
    private static i0.f_2 infoIcon;
    private static i0.f_2 notificationsIcon;
    public static i0.f_2 a_4;

    /** The next segment boundary after offset, or -1. */
    public abstract int X(int offset);

    /** The previous segment boundary before offset, or -1. */
    public abstract int a0(int offset);

    public static void D(Reader reader, Function1 action) {
        TextStreamsKt.forEachLine(reader, action);
    }

    public static long M(double value) {
        return sp((float) value);
    }

    public static long N(int value) {
        return sp(value);
    }

    private static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** TextUnit.isUnspecified: no unit type bits. */
    public static boolean R(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0;
    }

    public static Object W(Object a, Object b) {
        return ((Comparable) a).compareTo(b) >= 0 ? a : b;
    }

    public static int f0(float value) {
        return MathKt.roundToInt(value);
    }

    public static <T> Set<T> g0(T element) {
        return Collections.singleton(element);
    }

    public static void i(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    public static <T> T p(T builder) {
        return builder;
    }

    public static Comparator t(Function1 first, Function1 second) {
        return ComparisonsKt.compareBy(first, second);
    }

    public static int u(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** A chevron icon (guess: Icons.AutoMirrored.Rounded.KeyboardArrowRight): a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 E() {
        if (arrowRightIcon == null) {
            arrowRightIcon = icon("AutoMirrored.Rounded.KeyboardArrowRight");
        }
        return arrowRightIcon;
    }

    /** A folder icon (guess: Icons.Rounded.Folder): a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 F() {
        if (folderIcon == null) {
            folderIcon = icon("Rounded.Folder");
        }
        return folderIcon;
    }

    /** Icons.Rounded.ExpandMore: a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 G() {
        if (expandMoreIcon == null) {
            expandMoreIcon = icon("Rounded.ExpandMore");
        }
        return expandMoreIcon;
    }

    /** A status icon (guess: Icons.Rounded.Info): a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 I() {
        if (infoIcon == null) {
            infoIcon = icon("Rounded.Info");
        }
        return infoIcon;
    }

    /** A status icon (guess: Icons.Rounded.Notifications): a named image; its path is left out, since nothing draws it here. */
    public static i0.f_2 L() {
        if (notificationsIcon == null) {
            notificationsIcon = icon("Rounded.Notifications");
        }
        return notificationsIcon;
    }

    private static i0.f_2 icon(String name) {
        return new ImageVector(name, 24.0f, 24.0f, new ArrayList<>());
    }
}
