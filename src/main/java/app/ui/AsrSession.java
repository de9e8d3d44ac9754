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
}
