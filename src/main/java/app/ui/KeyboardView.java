package app.ui;

/**
 * The page item that AppPageContent page 18 reads back by name (valueOf on the text in draftState;
 * NameStateSyncCoroutine and StateSetterAction2 kind 3 store name()). ComposeLambda kind 2 shows
 * its text. No line of the first commit names a constant, so none is listed here.
 */
public enum KeyboardView {
    ;

    public final String text;

    KeyboardView(String text) {
        this.text = text;
    }
}
