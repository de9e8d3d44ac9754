/*
 * Runnable that acts on the input method service when it runs. ServiceDeferredAction kind 8 posts
 * kind 1 to the service's main handler.
 */
package app.pinyin;

import cn.britetix.android.input.BritetixInputMethodService;

/**
 * kind 0 handles an assistant timeout and any other kind (the notification's 完成) finishes the dictation.
 */
public final class ServiceTimeoutTask implements Runnable {
    public final int kind;
    public final BritetixInputMethodService service;

    public ServiceTimeoutTask(BritetixInputMethodService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        BritetixInputMethodService service = this.service;
        switch(this.kind) {
            case 0: {
                // Does nothing if thinking was already cleared by the time the task runs.
                if(service.assistantThinking) {
                    service.logEvent("keyboard_assistant_timeout", B2.y_2.a);
                    // Clears both assistant flags before the change to Idle. The keyboard view, if
                    // one exists, then shows the timeout message.
                    service.assistantThinking = false;
                    service.assistantActive = false;
                    BritetixInputMethodService.transitionState(service, VoiceState.Idle);
                    WidePanelLayout keyboardView = service.keyboardView;
                    if(keyboardView != null) {
                        keyboardView.updatePartialText("生成超时，再试一次");
                    }
                }

                return;
            }
            default: {
                // Any kind other than 0 lands here.
                service.getDictationController().finish();
                return;
            }
        }
    }
}
