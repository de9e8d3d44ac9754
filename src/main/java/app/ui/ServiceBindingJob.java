/*
 * Job that loads the service's selected ASR config and stores that config on the service. invoke
 * builds a fresh instance through j, keeping only the service and the new continuation, and then
 * runs l with Unit. l returns the whole loaded SelectedAsrConfig, but only its config field is
 * written to service.asrConfig.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceBindingJob extends G2.j_2 implements Function2<Object, Object, Object> {
    public final BritetixAccessibilityService service;

    public ServiceBindingJob(BritetixAccessibilityService britetixAccessibilityService, E2.c_2 continuation) {
        super(2, continuation);
        this.service = britetixAccessibilityService;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        X2.v_2 scope = (X2.v_2) obj;
        return ((ServiceBindingJob) j((E2.c_2) obj2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new ServiceBindingJob(this.service, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        BritetixAccessibilityService service = this.service;
        ServiceConstants companion = BritetixAccessibilityService.Companion;
        SelectedAsrConfig state = service.loadSelectedAsrConfig();
        // Assigned before the method returns, so the service field already holds the new config
        // when the caller receives the result.
        this.service.asrConfig = state.config;
        return state;
    }
}
