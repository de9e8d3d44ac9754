/*
 * Three-argument callback whose kind selects what the stored receiver does with the arguments.
 * Kind 0 hands a String event, a target and a Map of values to OwnAppVoiceController.logEvent.
 * Kind 1 passes the first argument as a Throwable to a UiEffectLambda. Any other kind calls b() on
 * the receiver and ignores all three arguments.
 */
package app.ui;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TripleArgHandler implements Function3 {
    public final int kind;
    /**
     * Its runtime type must match the kind, or the cast in invoke throws ClassCastException.
     */
    public final Object receiver;

    public TripleArgHandler(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                String event = (String) first;
                OwnAppVoiceInputTarget voiceInputTarget = (OwnAppVoiceInputTarget) second;
                Map values = (Map) third;
                O2.i_2.e("event", event);
                O2.i_2.e("target", voiceInputTarget);
                O2.i_2.e("values", values);
                ((OwnAppVoiceController) receiver).logEvent(event, voiceInputTarget, values);
                return Unit.INSTANCE;
            // Only the first argument is read; the second and third are ignored.
            case 1:
                ((UiEffectLambda) receiver).invoke((Throwable) first);
                return Unit.INSTANCE;
            default:
                ((g3.h_2) receiver).b();
                return Unit.INSTANCE;
        }
    }
}
