/*
 * Carries the suspended state of BritetixAccessibilityService.awaitSnapshot between resumptions:
 * the resumed value, the step label, and the job, state, package name and three ints saved across
 * suspension points.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

public final class AccessibilityContinuation3 extends G2.ContinuationImpl {
    public Object result;
    public int label;
    public final BritetixAccessibilityService service;
    public AccessibilityWriteCandidate job;
    public O2.t_2 state;
    public String packageName;
    public int savedA;
    public int savedB;
    public int savedC;

    public AccessibilityContinuation3(BritetixAccessibilityService service, G2.ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resume before awaitSnapshot is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        ServiceConstants companion = BritetixAccessibilityService.Companion;
        return service.awaitSnapshot(null, this);
    }
}
