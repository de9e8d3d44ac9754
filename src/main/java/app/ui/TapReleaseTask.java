package app.ui;

/**
 * Posted by TapDetector when the finger lifts from a text field. Guess: after a tap the cursor
 * shows (the field takes the tap itself); after a drag it shows again only while the field has
 * focus.
 */
public final class TapReleaseTask implements Runnable {
    public final NoAutofillEditText view;
    public final boolean tap;

    public TapReleaseTask(NoAutofillEditText view, boolean tap) {
        this.view = view;
        this.tap = tap;
    }

    @Override
    public final void run() {
        view.setCursorVisible(tap || view.hasFocus());
    }
}
