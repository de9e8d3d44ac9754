package app.ui;

/** Sizes of the provider editor sheet (ModelSettingsContent). GUESS: the value (layout draws nothing here). */
public final class EditorDimens {
    /** The bottom padding of the sheet's scrolling body, above its footer. */
    public static final float bottomInset = 12;

    private EditorDimens() {
    }
}
