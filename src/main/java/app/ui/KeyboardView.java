package app.ui;

/**
 * The page item that AppPageContent page 18 reads back by name (valueOf on the text in draftState;
 * NameStateSyncCoroutine and StateSetterAction2 kind 3 store name()). ComposeLambda kind 2 shows
 * its text. Issue is the one name a line of the first commit stores (DeferredAction case 12).
 */
public enum KeyboardView {
    // GUESS: the text shown for an issue report; the constant's name is the one DeferredAction stores.
    Issue("问题反馈");

    public final String text;

    KeyboardView(String text) {
        this.text = text;
    }
}
