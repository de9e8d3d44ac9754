/*
 * Callback whose kind, fixed at construction, picks one of ten branches to run against the input
 * method service when a() is called. Kinds 0, 1, 3 and 4 read service state and return a boolean.
 * Kinds 5 to 7 return an object taken from the service or bound to it. Kind 2, kind 8 and the
 * default branch do work on the service and return the unit value. Nothing is cached, so each call
 * reads the current state or creates a new object.
 */
package app.pinyin;

import app.assistant2.InputActionHandler;
import app.ui.IdleState;
import app.ui.OwnAppVoiceController;
import cn.britetix.android.input.BritetixInputMethodService;
import haptics.HapticPlayer;

public final class ServiceDeferredAction implements N2.a_2 {
    public final int kind;
    public final BritetixInputMethodService service;

    /**
     * Parameter order differs from field order: the service comes first and the kind second.
     */
    public ServiceDeferredAction(BritetixInputMethodService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object a() {
        VoiceState idle = VoiceState.Idle;
        kotlin.Unit unit = A2.o_2.a;
        BritetixInputMethodService service = this.service;
        switch(this.kind) {
            case 0: {
                // Busy unless dictation is idle, no assistant work runs and nothing is recording.
                return !(service.dictationState instanceof IdleState) || service.assistantThinking || service.assistantActive || service.recordingState != idle;
            }
            case 1: {
                // Either flag alone is enough to return true.
                return service.windowShown || service.inputStarted;
            }
            case 2: {
                // Opens the app's home page, passing a user-facing message along with the page
                // name.
                service.openAppPage("home", "未能打开，请手动进入闪电说 App");
                return unit;
            }
            case 3: {
                return service.windowShown;
            }
            case 4: {
                // True while the composition holds any text.
                return !service.composition.isEmpty();
            }
            case 5: {
                return service.getSharedPreferences("britetix_keyboard", 0);
            }
            case 6: {
                return new HapticPlayer(service);
            }
            case 7: {
                // Wires a new voice controller to the service. State changes go to
                // onVoiceStateChanged, ServiceTextCallback kind 1 receives amplitude values, and
                // kind 2 receives partial text.
                return new OwnAppVoiceController(service, service.scope, (kotlin.jvm.functions.Function1) new InputActionHandler(1, service, BritetixInputMethodService.class, "onVoiceStateChanged", "onVoiceStateChanged(Lcn/britetix/android/OwnAppVoiceInputState;)V", 0, 8), (kotlin.jvm.functions.Function1) new ServiceTextCallback(service, 1), (kotlin.jvm.functions.Function1) new ServiceTextCallback(service, 2));
            }
            case 8: {
                // Posts ServiceTimeoutTask kind 1 to the main handler instead of finishing inline,
                // so the dictation finishes later on that handler's thread.
                service.mainHandler.post(new ServiceTimeoutTask(service, 1));
                return unit;
            }
            // A coach hint appears only in voice mode, while idle and with the window shown. The
            // logo menu hint is tried only when showModeCoach returns false.
            default: {
                if(service.windowShown) {
                    InputMode2 inputMode = service.inputMode;
                    // The voice-mode and idle checks short-circuit first, so showModeCoach is not
                    // called at all outside idle voice mode.
                    if(inputMode == InputMode2.Voice && service.recordingState == idle && !service.showModeCoach(inputMode)) {
                        service.showLogoMenuCoach();
                    }
                }

                return unit;
            }
        }
    }
}
