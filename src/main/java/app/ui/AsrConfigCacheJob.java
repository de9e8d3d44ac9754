/*
 * Runs as a coroutine-style job: it loads the service's selected ASR configuration, caches it on
 * the service and logs a diagnostic event describing it. Calling h first makes a new instance
 * bound to the given continuation through j, then runs that instance's l with the unit value. l
 * does all its work synchronously and returns unit, so one call of h finishes the whole job. The
 * service reference is the only state, and every copy made by j shares it.
 */
package app.ui;

import app.diagnostics.AccessibilityLog;
import cn.britetix.android.BritetixAccessibilityService;

import java.util.concurrent.ExecutorService;

public final class AsrConfigCacheJob extends G2.j_2 implements N2.e_2 {
    public final BritetixAccessibilityService service;

    public AsrConfigCacheJob(BritetixAccessibilityService service, E2.c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // j ignores its second argument and copies only the service, so each invocation runs on a
        // fresh object.
        AsrConfigCacheJob job = (AsrConfigCacheJob) j((E2.c_2) obj2, (X2.v_2) obj);
        kotlin.Unit unit = A2.o_2.a;
        job.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new AsrConfigCacheJob(this.service, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        BritetixAccessibilityService britetixAccessibilityService = this.service;
        KeepAliveManager keepAliveManager = BritetixAccessibilityService.keepAliveManager;
        SelectedAsrConfig selectedAsrConfig = britetixAccessibilityService.loadSelectedAsrConfig();
        // The loaded config is cached on the service first; the log event below reads readiness
        // and model from this same object.
        this.service.asrConfig = selectedAsrConfig.config;
        ExecutorService executor = AccessibilityLog.executor;
        BritetixAccessibilityService britetixAccessibilityService2 = this.service;
        // The event carries reason service_connected plus the ready flag, model, selected provider
        // id and backend enum name.
        AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("reason", "service_connected"), new A2.h_2("ready", selectedAsrConfig.config.isReady()), new A2.h_2("model", selectedAsrConfig.config.getModel()), new A2.h_2("selectedProvider", selectedAsrConfig.providerId), new A2.h_2("backend", selectedAsrConfig.backend.name())}), "asr_config_cached", britetixAccessibilityService2);
        return A2.o_2.a;
    }
}
