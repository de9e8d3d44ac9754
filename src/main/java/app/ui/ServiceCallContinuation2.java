/*
 * Holds the suspended state of BritetixAccessibilityService.handleTranscriptionTiming between
 * steps. l stores the incoming result and sets the top bit of stepIndex with 0x80000000. It then
 * calls handleTranscriptionTiming again with null and this object, which carries pendingOwner and
 * pendingResult back in.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

public final class ServiceCallContinuation2 extends G2.c_2 {
    public TranscriptionTiming pendingOwner;
    public Object pendingResult;
    public int stepIndex;

    public final BritetixAccessibilityService service;

    public ServiceCallContinuation2(BritetixAccessibilityService service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.pendingResult = result;
        stepIndex |= 0x80000000;
        return BritetixAccessibilityService.handleTranscriptionTiming(service, null, this);
    }
}
