/*
 * Adapts a one-argument callback by converting the incoming value first, with mode choosing the
 * conversion. Mode 0 passes a skill's skillId and mode 1 passes the boolean from FocusState.a().
 * Any other mode maps a Boolean to "yearly" or "monthly".
 */
package app.ui;

import app.memory.UserCustomVoiceAssistantSkill;
import focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ForwardingCallback implements Function1 {

    public final int mode;
    public final Function1 callback;

    public ForwardingCallback(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object param) {
        // Only 0 and 1 have their own branch, so every other mode unboxes param as a Boolean. A
        // null there throws NullPointerException, and a non-Boolean throws ClassCastException.
        switch (this.mode) {

            case 0:
                UserCustomVoiceAssistantSkill skill = (UserCustomVoiceAssistantSkill) param;
                // A null skill throws here before callback is reached.
                Intrinsics.checkNotNullParameter(skill, "skill");

                String id = skill.skillId;
                callback.invoke(id);
                return Unit.INSTANCE;


            case 1:
                FocusState focusEvent = (FocusState) param;
                Intrinsics.checkNotNullParameter(focusEvent, "state");
                boolean focusBool = focusEvent.a();
                callback.invoke(focusBool);
                return Unit.INSTANCE;

            default:
                boolean y = ((Boolean) param).booleanValue();
                String billingTerm;

                if (y) {
                    billingTerm = "yearly";
                }
                else {
                    billingTerm = "monthly";
                }

                callback.invoke(billingTerm);
                return Unit.INSTANCE;

        }

    }

}
