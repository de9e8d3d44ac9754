package app.theme;

/** Colour tokens read under a second name; the values are those of Colors. */
public final class AppColors {
    public static final long accent = Colors.accent;
    public static final long highlight = Colors.highlight;
    public static final long outline = Colors.outline;
    public static final long divider = Colors.divider;
    public static final long success = Colors.added;
    public static final long mutedColor = Colors.muted;
    public static final long iconTint = Colors.secondaryText;
    public static final long noticeAccent = Colors.warning;

    private AppColors() {
    }
}
