/*
 * Applies colours, a reset tag and a target string to a NoAutofillEditText on each call to i, and
 * records the field in the shared PendingTurn when it has focus. Every text change made here sits
 * between setting programmaticEdit[0] to true and back to false. The catch blocks also reset the
 * flag before rethrowing, so a failed clear or setText does not leave it stuck at true.
 */
package app.ui;

import android.text.Editable;

public final class EditTextBinder implements N2.c_2 {
    public final PendingTurn pendingTurn;
    public final int textColor;
    public final int backgroundColor;
    public final int resetTag;
    // Element 0 is true while this binder changes the text itself.
    public final boolean[] programmaticEdit;
    public final String text;

    public EditTextBinder(PendingTurn pendingTurn, int textColor, int backgroundColor, int resetTag, boolean[] programmaticEdit, String text){
        this.pendingTurn = pendingTurn;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.resetTag = resetTag;
        this.programmaticEdit = programmaticEdit;
        this.text = text;
    }

    @Override
    public final Object i(Object obj) {
        NoAutofillEditText editText = (NoAutofillEditText) obj;
        // Only a focused field is stored as the turn. An unfocused field leaves the holder's
        // current turn unchanged, and a null holder is skipped.
        if(editText.hasFocus()){
            PendingTurn holder = pendingTurn;
            if(holder != null){
                holder.turn = editText;
            }
        }
        editText.setTextColor(textColor);
        editText.setBackgroundColor(backgroundColor);
        // A new tag value clears the text that belonged to the previous one.
        if(!O2.i_2.a(editText.getTag(), Integer.valueOf(resetTag))){
            editText.setTag(Integer.valueOf(resetTag));
            Editable currentText = editText.getText();
            if(true ^ (currentText == null || O2.i_2.a(currentText.toString(), ""))){
                // The flag goes up only when there is text to clear, so an already-empty field
                // causes no programmatic edit.
                programmaticEdit[0] = true;
                try {
                    Editable editable = editText.getText();
                    if(editable != null){
                        editable.clear();
                    }
                    programmaticEdit[0] = false;
                } catch (Throwable th){
                    programmaticEdit[0] = false;
                    throw th;
                }
            }
        }
        String target = text;
        if(target != null){
            Editable editable = editText.getText();
            String current = editable != null ? editable.toString() : null;
            // A null editable is compared as "". The field is rewritten only when its text differs
            // from target, so repeated calls with the same text keep the cursor and IME state.
            if(!(current == null ? "" : current).equals(target)){
                // The old cursor is clamped into the new text. A start of -1 becomes 0, and a
                // start of 9 with a 5-character target becomes 5.
                int selection = Math.min(Math.max(editText.getSelectionStart(), 0), target.length());
                programmaticEdit[0] = true;
                try {
                    // Composing text is dropped first, then the text and the clamped selection are
                    // set while the flag is up.
                    editText.clearComposingText();
                    editText.setText(target);
                    editText.setSelection(selection);
                    programmaticEdit[0] = false;
                } catch (Throwable th){
                    programmaticEdit[0] = false;
                    throw th;
                }
            }
        }
        return A2.o_2.a;
    }
}
