/*
 * Effect block for the support agent page. It logs whether the message field is registered as a
 * voice input target. When messageTargetState is true, it builds an OwnAppVoiceInputTarget for
 * that field and warms up the voice controller with it. The log follows registeredState while the
 * target follows messageTargetState, so the event can say unregistered while a target is still
 * built, or the reverse.
 */
package app.ui;

import android.content.Context;

import app.diagnostics.AccessibilityLog;

import java.util.concurrent.ExecutorService;

public final class SupportAgentTargetEffect extends G2.j_2 implements N2.e_2 {
    public final Context context;
    public final String targetSessionId;
    public final OwnAppVoiceController voiceController;
    public final J.b0_2 registeredState;
    public final J.b0_2 messageTargetState;
    public final J.b0_2 messageState;

    public SupportAgentTargetEffect(Context context, String targetSessionId, OwnAppVoiceController voiceController, J.b0_2 registeredState, J.b0_2 messageTargetState, J.b0_2 messageState, E2.c_2 continuation){
        super(2, continuation);
        this.context = context;
        this.targetSessionId = targetSessionId;
        this.voiceController = voiceController;
        this.registeredState = registeredState;
        this.messageTargetState = messageTargetState;
        this.messageState = messageState;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        return new SupportAgentTargetEffect(this.context, this.targetSessionId, this.voiceController, this.registeredState, this.messageTargetState, this.messageState, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ((SupportAgentTargetEffect) j((E2.c_2) obj2, (X2.v_2) obj)).l(A2.o_2.a);
        return A2.o_2.a;
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        ExecutorService executorService = AccessibilityLog.executor;
        J.V0_2 registered = registeredState;
        float cornerRadius = AppActions.cornerRadius;
        // registeredState is read separately for the event name and the field value. true gives
        // own_app_voice_target_registered with field "message"; false gives the unregistered event
        // with a null field.
        String eventName = ((Boolean) registered.getValue()).booleanValue() ? "own_app_voice_target_registered" : "own_app_voice_target_unregistered";
        A2.h_2 pagePair = new A2.h_2("page", "support_agent");
        boolean isRegistered = (Boolean) registered.getValue();
        OwnAppVoiceInputTarget target = null;
        String fieldName = isRegistered ? "message" : null;
        A2.h_2[] pairs = new A2.h_2[3];
        pairs[0] = pagePair;
        pairs[1] = new A2.h_2("field", fieldName);
        pairs[2] = new A2.h_2("targetSessionId", targetSessionId);
        AccessibilityLog.logEvent(B2.E.d0(pairs), eventName, context);
        if(((Boolean) messageTargetState.getValue()).booleanValue()){
            Object defaultFormattingScene = OwnAppVoiceInputTarget.DEFAULT_FORMATTING_SCENE;
            // The target gets setter actions bound to messageTargetState and messageState, along
            // with the page, the field and targetSessionId.
            StateSetterAction3 stateCallback = new StateSetterAction3(this.messageTargetState, 2);
            StateSetterAction2 stateHandler = new StateSetterAction2(this.messageState, 10);
            target = new OwnAppVoiceInputTarget("support_agent", "message", this.targetSessionId, stateCallback, stateHandler, null, null, null, null, 2016);
        }
        // target stays null when messageTargetState is false, so warmUp runs only for a built
        // target, with reason support_agent_target_registered.
        if(target != null){
            this.voiceController.warmUp(target, "support_agent_target_registered");
        }
        return A2.o_2.a;
    }
}
