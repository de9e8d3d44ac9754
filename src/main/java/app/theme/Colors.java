package app.theme;

/** The app's colour tokens, as packed Compose Color values. */
public final class Colors {
    public static final long primary = c0.N_2.d(0xFF2F6BFFL);
    public static final long primaryColor = primary;
    public static final long accent = primary;
    public static final long accentColor = primary;
    public static final long brandColor = primary;
    public static final long link = c0.N_2.d(0xFF1F5FD6L);
    public static final long onPrimary = c0.N_2.d(0xFFFFFFFFL);
    public static final long secondaryColor = c0.N_2.d(0xFF5B6B86L);
    public static final long secondaryText = c0.N_2.d(0xFF6B7280L);
    public static final long subtle = c0.N_2.d(0xFF8A93A3L);
    public static final long muted = subtle;
    public static final long danger = c0.N_2.d(0xFFD93025L);
    public static final long error = danger;
    public static final long errorColor = danger;
    public static final long warning = c0.N_2.d(0xFFE8710AL);
    public static final long warningColor = warning;
    public static final long infoColor = c0.N_2.d(0xFF1A73E8L);
    public static final long highlight = c0.N_2.d(0xFFEEF3FFL);
    public static final long added = c0.N_2.d(0xFF1E8E3EL);
    public static final long outline = c0.N_2.d(0xFFDADCE0L);
    public static final long divider = c0.N_2.d(0xFFE8EAEDL);
    public static final long dividerColor = divider;
    public static final long borderColor = outline;
    public static final long cardBorder = outline;
    public static final long switchCheckedTrack = primary;
    public static final long switchUncheckedTrack = c0.N_2.d(0xFFC4C7CCL);

    private Colors() {
    }
}
