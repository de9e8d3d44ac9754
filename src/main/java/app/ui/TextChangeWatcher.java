/*
 * Forwards each text change as a non-null String to a callback held in a MutableState, unless the
 * shared suppression flag is set.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import J.MutableState;
import N2.Function1;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * A single-element array shared by reference, so its holder can flip suppressed[0] and the
     * next onTextChanged sees the new value.
     */
    public final boolean[] suppressed;
    public final MutableState callbackState;

    public TextChangeWatcher(boolean[] zArr, MutableState state) {
        this.suppressed = zArr;
        this.callbackState = state;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.suppressed[0]) {
            float f = AppActions.cornerRadius;
            Object value = this.callbackState.getValue();
            // Null text becomes an empty string, so the callback never receives null.
            String string = charSequence != null ? charSequence.toString() : null;
            if (string == null) {
                string = "";
            }
            ((Function1) value).invoke(string);
        }
    }
}
