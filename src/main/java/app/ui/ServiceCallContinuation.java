/*
 * Holds suspended state for syncImeUiState and re-enters it when resumed: l stores the incoming
 * result, sets the top bit of label while keeping its lower bits, and calls syncImeUiState again
 * with null for its first five arguments and this object last.
 */
package app.ui;

import G2.c_2;
import N2.a_2;
import cn.britetix.android.BritetixAccessibilityService;

public final class ServiceCallContinuation extends c_2 {
    public String activeApplicationPackage;
    public String rawInputTargetPackageName;
    public String activeRootPackageName;
    public TextInputState inputState;
    public a_2 callback;
    public Object result;
    public int label;
    public final BritetixAccessibilityService service;

    public ServiceCallContinuation(BritetixAccessibilityService service, c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        ServiceConstants companion = BritetixAccessibilityService.Companion;
        return this.service.syncImeUiState(null, null, null, null, null, this);
    }
}
