/*
 * Holds the suspended state of BritetixAccessibilityService.processPendingFrame between steps,
 * with fields for the pending frame, name, flag and result. l records the result, sets bit 31 of
 * stepIndex, and calls processPendingFrame again with null, false and this object.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

public final class ServiceStepContinuation extends G2.c_2 {
    public TotalRecallPendingFrame pendingState;
    public String pendingName;
    public boolean pendingFlag;
    public Object pendingResult;
    public int stepIndex;

    public final BritetixAccessibilityService service;

    public ServiceStepContinuation(BritetixAccessibilityService service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.pendingResult = result;
        stepIndex |= 0x80000000;
        KeepAliveManager keepAliveManager = BritetixAccessibilityService.keepAliveManager;
        return service.processPendingFrame(null, false, this);
    }
}
