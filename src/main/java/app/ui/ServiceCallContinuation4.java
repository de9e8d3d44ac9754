package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.List;
import java.util.Map;

/**
 * Resume point for BritetixAccessibilityService.performAction. l stores the resumed value in
 * result and calls performAction again, passing this instance as the last argument.
 */
public final class ServiceCallContinuation4 extends G2.c_2 {
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public BritetixAccessibilityService service;
    public N2.a_2 callback;
    public List firstList;
    public List secondList;
    public String text;
    public Map values;
    public boolean firstFlag;
    public boolean secondFlag;
    public float firstFloat;
    public float secondFloat;
    public Object result;
    public int label;

    public ServiceCallContinuation4(E2.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The OR above sets only bit 31, so the other label bits are kept; for example, 1 becomes
        // 0x80000001. Every other argument is a constant, and the call's result is returned
        // unchanged.
        return BritetixAccessibilityService.performAction(0, null, null, false, 0, false, null, null, 0, 0.0f, 0.0f, null, this);
    }
}
