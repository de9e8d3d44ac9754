package app.ui;

/**
 * The parts of the accessibility pre-check screen (VoiceInputScreens) that the first commit calls
 * but does not hold. The screen draws dark text on a light surface.
 */
public final class AccessibilityPrecheck {
    public static final long secondaryTextColor = app.theme.Colors.secondaryText;
    public static final long screenBackground = app.theme.Colors.onPrimary;

    /* The header icon and the numbered step row: their bodies are not in the first commit, so they compose nothing. */
    public static void headerIcon(Object modifier, J.p_2 composer, int changed) {
    }

    public static void stepItem(String title, String body, R.a_2 icon, J.p_2 composer, int changed) {
    }

    private AccessibilityPrecheck() {
    }
}
