/*
 * Holds a text value that an attached NoAutofillEditText can back. While view is null, the stored
 * initialValue is the text, and once a view is assigned its live contents take over.
 */
package app.ui;

import android.text.Editable;
import android.widget.EditText;

public final class TextFieldHolder {
    public String initialValue;
    public NoAutofillEditText view;

    public TextFieldHolder(String initialValue) {
        O2.i_2.e("initialValue", initialValue);
        this.initialValue = initialValue;
    }

    // Prefers the live text of the attached view, else the stored value
    public final String getText() {
        Editable text;
        String obj;
        EditText editText = this.view;
        return (editText == null || (text = editText.getText()) == null || (obj = text.toString()) == null) ? this.initialValue : obj;
    }

    public final void setText(String value) {
        O2.i_2.e("value", value);
        // Only the stored value changes and an attached view keeps its own text, so getText keeps
        // returning the view's contents until view is null again.
        this.initialValue = value;
    }
}
