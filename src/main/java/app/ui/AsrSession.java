package app.ui;

/**
 * The settings-row composables DialogActionLambda kinds 0-2 draw (as ComposableSingletons lambda6,
 * lambda10 and lambda13, the slots of DialogComponents.OptionItem). Their bodies are in no file of
 * the first commit, so they draw nothing.
 */
public final class AsrSession {
    private AsrSession() {
    }

    /** Body absent from the first commit. */
    public static void Content(int changed, J.p_2 composer, boolean flag) {
    }

    /** Body absent from the first commit. */
    public static void EmptyContent(int changed, J.p_2 composer) {
    }

    /** The transcript, caption and detail texts ModeDispatcher kinds 0-2 draw: each shows its text. */
    public static void TranscriptText(String text, Object composer, int changed) {
        G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    public static void CaptionText(String text, Object composer, int changed) {
        G.A2_2.b(text, null, app.theme.Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    public static void DetailText(String text, Object composer, int changed) {
        G.A2_2.b(text, null, app.theme.Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /** Body absent from the first commit; ToggleBannerContent, its restart lambda, is all that is left of it. */
    public static void renderBanner(int changed, J.p_2 composer, boolean showBanner) {
    }
}
