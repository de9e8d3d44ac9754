/*
 * Applies colours and, when allowed, new text to a NoAutofillEditText each time i is called,
 * recording the view and the last applied text in a TextFieldHolder. The shared one-element
 * isUpdating array is true only while setText and setSelection run here, so code holding the same
 * array can see that window.
 */
package app.ui;

public final class TextFieldUpdater implements N2.c_2 {
    public final TextFieldHolder $editTextHolder;
    public final int $backgroundColor;
    public final int $textColor;
    public final String $updaterText;
    public final boolean skipUpdate;
    public final boolean[] $isUpdating;

    public TextFieldUpdater(TextFieldHolder editTextHolder, int textColor, int backgroundColor, boolean skipUpdate, String updaterText, boolean[] isUpdating) {
        this.$editTextHolder = editTextHolder;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.skipUpdate = skipUpdate;
        this.$updaterText = updaterText;
        this.$isUpdating = isUpdating;
    }

    @Override
    public final Object i(Object obj) {
        NoAutofillEditText inputView = (NoAutofillEditText) obj;
        this.$editTextHolder.view = inputView;
        inputView.setTextColor(this.$textColor);
        inputView.setBackgroundColor(this.$backgroundColor);
        if (!this.skipUpdate) {
            String str = this.$updaterText;
            // Text is replaced only when skipUpdate is false and O2.i_2.a(initialValue,
            // updaterText) returns false.
            if (!O2.i_2.a(this.$editTextHolder.initialValue, str)) {
                int selectionStart = inputView.getSelectionStart();
                // A negative selection, such as -1, is taken as 0.
                if (selectionStart < 0) {
                    selectionStart = 0;
                }
                int selectionEnd = inputView.getSelectionEnd();
                if (selectionEnd < 0) {
                    selectionEnd = 0;
                }
                boolean[] zArr = this.$isUpdating;
                zArr[0] = true;
                try {
                    inputView.setText(str);
                    CharSequence text = inputView.getText();
                    int length = text != null ? text.length() : 0;
                    // Start and end are ordered first: a selection from 8 to 3 passes 3 and 8,
                    // each given to R0.a_2.t with 0 and the new length.
                    inputView.setSelection(R0.a_2.t(Math.min(selectionStart, selectionEnd), 0, length), R0.a_2.t(Math.max(selectionStart, selectionEnd), 0, length));
                } finally {
                    zArr[0] = false;
                }
                // initialValue is updated only after setText and setSelection return, so if either
                // throws, the next call tries again.
                this.$editTextHolder.initialValue = str;
            }
        }
        return A2.o_2.a;
    }
}
