package app.ui;

/**
 * The two argument-less panels HelpScreenContent kinds 27 and 28 draw. Their bodies are in no file of
 * the first commit, so they draw nothing.
 */
public final class ExtraComponents {
    private ExtraComponents() {
    }

    /** Body absent from the first commit. */
    public static void LeadingPanel(int changed, J.p_2 composer) {
    }

    /** Body absent from the first commit. */
    public static void TrailingPanel(int changed, J.p_2 composer) {
    }
}
