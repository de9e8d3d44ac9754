/*
 * Runnable acting on one edit text: kind 0 scrolls it back to its origin, and any other kind hides
 * its cursor.
 */
package app.ui;

public final class WindowResetTask implements Runnable {
    public final int kind;
    public final NoAutofillEditText editText;

    public WindowResetTask(NoAutofillEditText editText, int kind) {
        this.kind = kind;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.editText.scrollTo(0, 0);
                return;
            default:
                this.editText.setCursorVisible(false);
                return;
        }
    }
}
