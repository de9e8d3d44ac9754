/*
 * Callback that writes a received value into valueState and then updates followUpState; kind picks
 * how the value is read and what followUpState gets. Kinds 0, 4 and 5 take a Boolean, kinds 1 to 3
 * and the default a String, and kind 6 a ReleaseNoteEntry. A value of another type throws
 * ClassCastException, and every kind returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterCallback implements N2.c_2 {
    public final int kind;
    public final MutableState valueState;
    public final MutableState followUpState;

    public StateSetterCallback(MutableState valueState, MutableState followUpState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.followUpState = followUpState;
    }

    /** The same callback under the Function1 name N2.c_2 (ProfileNoteCardContent casts to it). */
    @Override
    public final Object i(Object value) {
        return invoke(value);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState followUpState = this.followUpState;
        MutableState valueState = this.valueState;
        // In every kind valueState is written before followUpState.
        switch (this.kind) {
            // Kinds 0 to 3 clear followUpState to null after storing the value.
            case 0: {
                boolean flag = ((Boolean) value).booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                valueState.setValue(Boolean.valueOf(flag));
                followUpState.setValue(null);
                break;
            }
            case 1: {
                String text = (String) value;
                O2.i_2.e("it", text);
                float cornerRadius = AppActions.cornerRadius;
                valueState.setValue(text);
                followUpState.setValue(null);
                break;
            }
            case 2: {
                String text = (String) value;
                O2.i_2.e("it", text);
                float cornerRadius = AppActions.cornerRadius;
                valueState.setValue(text);
                followUpState.setValue(null);
                break;
            }
            case 3: {
                String text = (String) value;
                O2.i_2.e("it", text);
                float cornerRadius = AppActions.cornerRadius;
                valueState.setValue(text);
                followUpState.setValue(null);
                break;
            }
            // followUpState must hold a Function1 here; it is called with the flag just stored,
            // and a null or other value throws.
            case 4: {
                boolean flag = ((Boolean) value).booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                valueState.setValue(Boolean.valueOf(flag));
                ((Function1) followUpState.getValue()).invoke(Boolean.valueOf(flag));
                break;
            }
            case 5: {
                boolean flag = ((Boolean) value).booleanValue();
                float cornerRadius = AppActions.cornerRadius;
                valueState.setValue(Boolean.valueOf(flag));
                // Records the wall-clock time of the change, in milliseconds since the epoch.
                followUpState.setValue(Long.valueOf(System.currentTimeMillis()));
                break;
            }
            case 6: {
                ReleaseNoteEntry releaseNoteEntry = (ReleaseNoteEntry) value;
                O2.i_2.e("note", releaseNoteEntry);
                float cornerRadius = AppActions.cornerRadius;
                // Stores the note's id rather than the entry itself, next to a fixed string in
                // followUpState.
                valueState.setValue(releaseNoteEntry.id);
                followUpState.setValue("FeatureIntroDetail");
                break;
            }
            // Also covers any kind above 6 and any negative kind.
            default: {
                String recordId = (String) value;
                O2.i_2.e("recordId", recordId);
                float cornerRadius = AppActions.cornerRadius;
                valueState.setValue(recordId);
                followUpState.setValue("VoiceFeedbackDetail");
                break;
            }
        }
        return unit;
    }
}
