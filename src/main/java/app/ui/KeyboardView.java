package app.ui;

/**
 * The item ComposeLambda kind 2 shows as a line of text (and SuspendDispatcher kind 1 hands to
 * AppActions.FeedbackPanel). Only those lambdas name it, and nothing in the first commit creates
 * those kinds, so only its text is used.
 */
public final class KeyboardView {
    public final String text;

    public KeyboardView(String text) {
        this.text = text;
    }
}
