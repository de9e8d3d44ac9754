/*
 * Continuation object for BritetixAccessibilityService.runSuspend: it carries the call, token,
 * label and last result between resumptions and restarts runSuspend on itself.
 */
package app.ui;

import app.assistant3.VoiceAssistantToolCall;
import cn.britetix.android.BritetixAccessibilityService;

public final class ServiceContinuation2 extends G2.c_2 {
    public VoiceAssistantToolCall call;
    public Object result;
    public final BritetixAccessibilityService service;
    public String token;
    public int label;

    public ServiceContinuation2(BritetixAccessibilityService britetixAccessibilityService, G2.c_2 continuation) {
        super(continuation);
        this.service = britetixAccessibilityService;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        // Passing this lets runSuspend read the stored result and the flagged label; the second
        // argument is null on every resume.
        return BritetixAccessibilityService.runSuspend(this.service, null, this);
    }
}
