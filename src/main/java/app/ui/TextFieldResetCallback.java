/*
 * Focus-change callback for one of two text fields, "name" for kind 0 and "description" otherwise.
 * On gaining focus it copies pendingTurn.turn into the first slot of editTexts and records its
 * field name in focusedField. On losing focus it clears focusedField only if it still names this
 * field.
 */
package app.ui;

import android.widget.EditText;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldResetCallback implements Function1 {
    public final int kind;
    /**
     * Needs length at least 1; only index 0 is written.
     */
    public final EditText[] editTexts;
    public final PendingTurn pendingTurn;
    public final MutableState focusedField;

    public TextFieldResetCallback(EditText[] editTexts, PendingTurn pendingTurn, MutableState focusedField, int kind) {
        this.kind = kind;
        this.editTexts = editTexts;
        this.pendingTurn = pendingTurn;
        this.focusedField = focusedField;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        boolean focused = ((Boolean) value).booleanValue();
        int kind = this.kind;
        MutableState focusedField = this.focusedField;
        EditText[] editTexts = this.editTexts;
        PendingTurn pendingTurn = this.pendingTurn;
        switch (kind) {
            case 0: {
                if (focused) {
                    editTexts[0] = pendingTurn.turn;
                }
                float cornerRadius = AppActions.cornerRadius;
                // Losing focus does not erase another field's claim. If focusedField already holds
                // "description" when name loses focus, it stays "description"; if it still holds
                // "name", it becomes null.
                focusedField.setValue(focused ? "name" : O2.i_2.a((String) focusedField.getValue(), "name") ? null : (String) focusedField.getValue());
                break;
            }
            default: {
                if (focused) {
                    editTexts[0] = pendingTurn.turn;
                }
                float cornerRadius = AppActions.cornerRadius;
                focusedField.setValue(focused ? "description" : O2.i_2.a((String) focusedField.getValue(), "description") ? null : (String) focusedField.getValue());
                break;
            }
        }
        return unit;
    }
}
