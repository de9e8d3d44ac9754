/*
 * Continuation object for the suspending BritetixAccessibilityService.performFallbackInput. When l
 * is called, it stores the incoming value in result, marks label, and calls performFallbackInput
 * again with this object, returning whatever that call returns.
 */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import cn.britetix.android.BritetixAccessibilityService;

public final class ServiceContinuation3 extends G2.c_2 {
    public final BritetixAccessibilityService service;
    public Object result;
    public int label;
    public FallbackInputContext state;
    public String packageName;
    public String text;
    public AccessibilityNodeInfo nodeInfo;

    public ServiceContinuation3(BritetixAccessibilityService service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay
        // intact alongside the mark.
        this.label |= Integer.MIN_VALUE;
        KeepAliveManager serviceConstants = BritetixAccessibilityService.keepAliveManager;
        // Passes null as the first argument and this continuation as the second.
        return this.service.performFallbackInput(null, this);
    }
}
