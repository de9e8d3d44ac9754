// Stand-in for androidx.compose.material3 ButtonKt/IconButtonKt/CardKt/DividerKt/CardDefaults/SwitchDefaults/MaterialTheme (R8 merged facade).
package G;

import standin.Content;
import standin.ScreenRecord;

public class w0 {
    /** What a disabled button (enabled false and not left to its default, bit 2 of defaults) does when clicked: nothing. */
    private static final Runnable DISABLED = () -> { };

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        ScreenRecord.click(enabled || (defaults & 4) != 0 ? onClick : DISABLED);
        Content.run(content, new layout.RowWeights(), composer);
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void c(Object modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        Content.run(content, layout.ColumnContentScope.instance, composer);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void d(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    public static void e(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Object composer, int changed, int defaults) {
        ScreenRecord.click(enabled || (defaults & 4) != 0 ? onClick : DISABLED);
        Content.run(content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed) {
        ScreenRecord.click(onClick);
        Content.run(content, new layout.RowWeights(), composer);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ScreenRecord.click(enabled || (defaults & 4) != 0 ? onClick : DISABLED);
        Content.run(content, new layout.RowWeights(), composer);
    }

    /** CardDefaults.cardColors(containerColor, contentColor). */
    public static F_2 i(long containerColor, long contentColor, Object composer, int changed, int defaults) {
        return new F_2(containerColor, contentColor);
    }

    /** CardDefaults.cardElevation(defaultElevation), defaults by mask. */
    public static G_2 j(float defaultElevation, int mask) {
        return new G_2(defaultElevation);
    }

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack, uncheckedBorder). */
    public static SwitchColors k(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor,
            long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, Object composer,
            int defaults) {
        return new SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor);
    }

    /** MaterialTheme.colorScheme. */
    public static Q_2 l(Object composer) {
        return (Q_2) T_2.current(composer);
    }

    /** MaterialTheme.typography. */
    public static G2_2 n(Object composer) {
        return (G2_2) H2_2.current(composer);
    }

    /** androidx.compose.material3.SwitchColors. */
    public static final class SwitchColors {
        public final long checkedThumbColor;
        public final long checkedTrackColor;
        public final long uncheckedThumbColor;
        public final long uncheckedTrackColor;

        public SwitchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor,
                long uncheckedTrackColor) {
            this.checkedThumbColor = checkedThumbColor;
            this.checkedTrackColor = checkedTrackColor;
            this.uncheckedThumbColor = uncheckedThumbColor;
            this.uncheckedTrackColor = uncheckedTrackColor;
        }
    }
}
