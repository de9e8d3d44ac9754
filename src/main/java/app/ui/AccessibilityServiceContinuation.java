/*
 * Carries values between calls into BritetixAccessibilityService.handleToolCall. l stores the
 * value it is given in resultValue and calls handleToolCall again with a null second argument and
 * this object.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import app.assistant3.VoiceAssistantToolCall;

public final class AccessibilityServiceContinuation extends G2.c_2 {
    public VoiceAssistantToolCall response;
    public String label;
    public String requestId;
    public Object resultValue;
    public final BritetixAccessibilityService service;
    public int state;

    public AccessibilityServiceContinuation(
            BritetixAccessibilityService accessibilityService,
            G2.c_2 continuation) {
        super(continuation);
        this.service = accessibilityService;
    }

    @Override
    public final Object l(Object obj) {
        this.resultValue = obj;
        // Integer.MIN_VALUE is the sign bit, so OR-ing it in sets that bit and leaves the low bits
        // of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return BritetixAccessibilityService.handleToolCall(this.service, null, this);
    }
}
