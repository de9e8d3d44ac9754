/*
 * On resume it stores the incoming value, marks label as resumed and re-enters runSession with
 * this frame. It returns that call's result unchanged, including a suspension marker.
 */
package app.ui;

import async.ScreenshotSource;
import cn.britetix.android.BritetixAccessibilityService;
import kotlin.coroutines.Continuation;

/**
 * Suspension frame for BritetixAccessibilityService.runSession. session and repository hold
 * its state across suspensions.
 */
public final class ServiceContinuation6 extends coroutines.ContinuationImpl {
    public ScreenshotSource session;
    public TranscriptionTiming repository;
    public Object result;
    public int label;
    public final BritetixAccessibilityService service;

    public ServiceContinuation6(BritetixAccessibilityService britetixAccessibilityService, Continuation continuation) {
        super(continuation);
        this.service = britetixAccessibilityService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit set here is the Kotlin coroutine resume flag; null is passed as the second
        // argument and the frame itself as the continuation.
        this.label |= Integer.MIN_VALUE;
        return BritetixAccessibilityService.runSession(this.service, null, this);
    }
}
