/*
 * Zero-argument callback whose $r8$classId picks one of ten small updates to two MutableState
 * holders, gate and target. Some ids reset flags; others write fixed values into both holders.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.util.JsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsResetAction implements N2.Function0 {
    public final int $r8$classId;
    public final MutableState gate;
    public final MutableState target;

    public SettingsResetAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.$r8$classId = i;
        this.gate = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.target;
        MutableState mutableState2 = this.gate;
        switch (this.$r8$classId) {
            case 0:
                // Case 0 sets target to false only when gate reads false; when gate reads true,
                // nothing changes.
                if (!AppActions.readBooleanState2(mutableState2)) {
                    AppActions.updateBooleanState(mutableState, false);
                }
                return unit;
            case 1:
                // Case 1 unboxes gate's value, so gate must hold a non-null Boolean or this
                // throws.
                if (!((Boolean) mutableState2.getValue())) {
                    mutableState.setValue(null);
                }
                return unit;
            case 2: {
                // Case 2: gate holds a callback, which is told false before target is set to
                // false.
                Function1 function1 = (Function1) mutableState2.getValue();
                Boolean bool = Boolean.FALSE;
                function1.invoke(bool);
                mutableState.setValue(bool);
                return unit;
            }
            case 3: {
                float padding = AppActions.contentPadding;
                mutableState2.setValue("General");
                AppActions.setFlagState(mutableState, true);
                return unit;
            }
            case 4: {
                float padding = AppActions.contentPadding;
                Boolean bool = Boolean.FALSE;
                mutableState2.setValue(bool);
                mutableState.setValue(bool);
                return unit;
            }
            case 5: {
                float padding = AppActions.contentPadding;
                // Case 5 passes gate's current number, the step 1 and gate itself to addToState,
                // then sets target to a fixed string.
                JsonBuilder.addToState((Number) mutableState2.getValue(), 1, mutableState2);
                mutableState.setValue("FloatingBallSettings");
                return unit;
            }
            case 6: {
                float padding = AppActions.contentPadding;
                // Cases 6 to 8 each write a fixed pair of strings, gate first and then target.
                mutableState2.setValue("Hidden");
                mutableState.setValue("Assistant");
                return unit;
            }
            case 7: {
                float padding = AppActions.contentPadding;
                mutableState2.setValue("Mine");
                mutableState.setValue("VoiceInputMode");
                return unit;
            }
            case 8: {
                float padding = AppActions.contentPadding;
                mutableState2.setValue("Mine");
                mutableState.setValue("MembershipUpgrade");
                return unit;
            }
            default:
                // Any id above 8 clears gate to null and sets target to an empty string.
                mutableState2.setValue(null);
                mutableState.setValue("");
                return unit;
        }
    }
}
