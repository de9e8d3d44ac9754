/*
 * Stores the value passed to l and calls the accessibility service's static process method again,
 * with this object as its third argument and null as its second.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

public final class AccessibilityServiceContinuation2 extends G2.c_2 {
    public final BritetixAccessibilityService service;
    public String name;
    public int label;
    public Object result;

    public AccessibilityServiceContinuation2(BritetixAccessibilityService service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002 before
        // process receives this object.
        this.label |= Integer.MIN_VALUE;
        return BritetixAccessibilityService.process(this.service, null, this);
    }
}
