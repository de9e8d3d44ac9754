/*
 * Resume point for BritetixAccessibilityService.processSamples: l stores the resumed value in
 * result, sets the top bit of label, and calls processSamples on the service captured at
 * construction, passing null for the first four arguments and itself last.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

public final class ServiceSuspendContinuation extends G2.c_2 {
    public short[] samples;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public BritetixAccessibilityService receiver;
    public Object result;
    public int label;
    public final BritetixAccessibilityService service;

    public ServiceSuspendContinuation(BritetixAccessibilityService service, G2.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        int flagged = this.label | Integer.MIN_VALUE;
        this.label = flagged;
        ServiceConstants companion = BritetixAccessibilityService.Companion;
        Object outcome = this.service.processSamples(null, null, null, null, this);
        // The suspension marker passes through as it is; any other outcome is wrapped in a new
        // A2.k_2.
        return outcome == F2.a_2.COROUTINE_SUSPENDED ? outcome : new A2.k_2(outcome);
    }
}
