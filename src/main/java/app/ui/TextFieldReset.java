/*
 * Single-argument callbacks that take a Boolean and let two text fields share one holder naming
 * the field being edited. Mode 0 uses the key "title" and the other mode uses "description". On
 * true, the holder's view is stored in texts[0] and the key is set. On false, the key is cleared
 * only if it still names this field.
 */
package app.ui;

import android.widget.EditText;

public final class TextFieldReset implements N2.c_2 {
    public final int mode;
    public final TextFieldHolder holder;
    public final EditText[] texts;
    public final J.b0_2 editing$delegate;

    public TextFieldReset(EditText[] editTextArr, TextFieldHolder textFieldHolder, J.b0_2 mutableState, int i) {
        this.mode = i;
        this.texts = editTextArr;
        this.holder = textFieldHolder;
        this.editing$delegate = mutableState;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = A2.o_2.a;
        TextFieldHolder textFieldHolder = this.holder;
        J.b0_2 mutableState = this.editing$delegate;
        EditText[] editTextArr = this.texts;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                if (booleanValue) {
                    // texts[0] is overwritten on each true, so it holds the view of whichever
                    // field most recently received true.
                    editTextArr[0] = textFieldHolder.view;
                }
                float f = AppActions.cornerRadius;
                // Because a field clears only its own key, a false for title arriving while the
                // holder already says "description" leaves "description" in place.
                mutableState.setValue(booleanValue ? "title" : O2.i_2.a((String) mutableState.getValue(), "title") ? null : (String) mutableState.getValue());
                return unit;
            default:
                if (booleanValue) {
                    editTextArr[0] = textFieldHolder.view;
                }
                float f2 = AppActions.cornerRadius;
                // Mirrors mode 0 with "description", so a false here leaves a "title" value set by
                // the other field untouched.
                mutableState.setValue(booleanValue ? "description" : O2.i_2.a((String) mutableState.getValue(), "description") ? null : (String) mutableState.getValue());
                return unit;
        }
    }
}
