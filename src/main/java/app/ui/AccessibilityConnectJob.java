/*
 * Holds the suspended state of the accessibility service's connect routine. The public fields keep
 * its locals across suspension points, and invokeSuspend re-enters runConnectJob with this object
 * so the routine can continue from them.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessibilityConnectJob extends ContinuationImpl {
    public String text;
    public String label;
    public String source;
    public Object payload;
    public String token;
    public BritetixAccessibilityService service;
    public Object result;
    public int resultState;
    public final BritetixAccessibilityService service2;

    public AccessibilityConnectJob(BritetixAccessibilityService britetixAccessibilityService, ContinuationImpl continuation) {
        super(continuation);
        this.service2 = britetixAccessibilityService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resultState is the Kotlin coroutine marker that this frame is
        // resuming. The nulls and false passed below are placeholders next to this frame.
        this.resultState |= Integer.MIN_VALUE;
        ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
        return this.service2.runConnectJob(null, null, null, null, null, null, false, this);
    }
}
