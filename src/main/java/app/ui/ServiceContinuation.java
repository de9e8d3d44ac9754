/*
 * Holds the locals of BritetixAccessibilityService.inputText across a suspension so the call can
 * pick up where it stopped. The fields keep the text, node, input state, earlier text and flags,
 * plus the label; invokeSuspend re-enters inputText with this object.
 */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import cn.britetix.android.BritetixAccessibilityService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of the service's text input call.
public final class ServiceContinuation extends ContinuationImpl {
    public Object pendingResult;
    public Object pendingArg;
    public String text;
    public AccessibilityNodeInfo node;
    public TextInputState state;
    public String previousText;
    public int flags;
    public Object resumeValue;
    public int label;
    public final BritetixAccessibilityService service;

    public ServiceContinuation(BritetixAccessibilityService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        this.resumeValue = resumeValue;
        // Sets the top bit while keeping the lower bits, so inputText gets back this same object
        // with its saved label and fields.
        this.label |= 0x80000000;
        ServiceConstants constants = BritetixAccessibilityService.Companion;
        return this.service.inputText(null, null, null, this);
    }
}
