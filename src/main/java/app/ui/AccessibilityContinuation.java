package app.ui;

import G2.c_2;
import X2.A_2;
import cn.britetix.android.BritetixAccessibilityService;

/** Suspend-state holder that re-enters the service's recording-session method. */
public final class AccessibilityContinuation extends c_2 {
    public String source;
    public RecordingSession state;
    public final BritetixAccessibilityService service;
    public boolean finished;
    public int step;
    public A_2 owner;
    public long startTime;
    public Object result;
    public int flags;

    public AccessibilityContinuation(BritetixAccessibilityService britetixAccessibilityService, c_2 continuation) {
        super(continuation);
        this.service = britetixAccessibilityService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags, then re-enters runRecordingSession with fixed null, false
        // and 0 arguments plus this holder. The resumed value is kept in result.
        this.flags |= Integer.MIN_VALUE;
        KeepAliveManager keepAliveManager = BritetixAccessibilityService.keepAliveManager;
        return this.service.runRecordingSession(null, null, false, false, 0, false, this);
    }
}
