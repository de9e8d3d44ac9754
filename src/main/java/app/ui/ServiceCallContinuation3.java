/*
 * Keeps the saved strings, a flag and the latest result for a
 * BritetixAccessibilityService.handleRequest call that stopped before finishing. When l receives a
 * result, it stores it, sets the high bit of resultFlags, and calls handleRequest again. That call
 * passes only nulls, false and this object, so the saved fields here are what carry the earlier
 * values.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

// Suspended state of BritetixAccessibilityService.handleRequest
public final class ServiceCallContinuation3 extends G2.c_2 {
    public String savedText0;
    public String savedText1;
    public String savedText2;
    public String savedText3;
    public String savedText4;
    public boolean savedFlag;
    public Object result;
    public int resultFlags;
    public final BritetixAccessibilityService service;

    public ServiceCallContinuation3(BritetixAccessibilityService service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31, so any other bits already in resultFlags are kept.
        this.resultFlags |= Integer.MIN_VALUE;
        return BritetixAccessibilityService.handleRequest(this.service, null, null, null, null, false, this);
    }
}
