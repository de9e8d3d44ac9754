/*
 * Loads the selected ASR config from the service, stores its config in the service's asrConfig
 * field, and returns the loaded SelectedAsrConfig. h builds a fresh instance through j bound to
 * the continuation, then returns the result of running its l with A2.o_2.a.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

public final class ServiceStateLoader2 extends G2.j_2 implements N2.e_2 {
    public final BritetixAccessibilityService service;

    public ServiceStateLoader2(BritetixAccessibilityService service, E2.c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        X2.v_2 coroutineScope = (X2.v_2) obj;
        return ((ServiceStateLoader2) j((E2.c_2) obj2, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        return new ServiceStateLoader2(this.service, continuation);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        BritetixAccessibilityService service = this.service;
        ServiceConstants companion = BritetixAccessibilityService.Companion;
        SelectedAsrConfig state = service.loadSelectedAsrConfig();
        // The field is assigned before the state is returned, so by the time the caller receives
        // the result the service's asrConfig already matches state.config.
        this.service.asrConfig = state.config;
        return state;
    }
}
