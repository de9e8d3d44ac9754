/*
 * Coroutine body that installs a loaded LexiconIndex and an optional PinyinSearcher into the input
 * method service. h builds a fresh instance through j, bound to the given completion, then runs
 * its body with the unit value. l stores the index. When a searcher was supplied, l also sets it
 * as the engine state and refreshes candidates if text is already being composed.
 */
package app.pinyin;

import cn.britetix.android.input.BritetixInputMethodService;

public final class ServiceStartCoroutine extends G2.j_2 implements N2.e_2 {
    public final BritetixInputMethodService service;
    public final LexiconIndex state;
    public final PinyinSearcher onDone;

    public ServiceStartCoroutine(BritetixInputMethodService service, LexiconIndex state, PinyinSearcher onDone, E2.c_2 completion) {
        super(2, completion);
        this.service = service;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public Object h(Object scope, Object completion) {
        X2.v_2 coroutineScope = (X2.v_2)scope;
        ServiceStartCoroutine coroutine = (ServiceStartCoroutine)this.j((E2.c_2)completion, coroutineScope);
        kotlin.Unit unit = A2.o_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        // Copies the service, index and searcher into a new instance, so each start runs with its
        // own completion.
        return new ServiceStartCoroutine(this.service, this.state, this.onDone, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        // dictionary is replaced even when onDone is null. In that case the engine state stays as
        // it was.
        this.service.dictionary = this.state;
        PinyinSearcher searcher = this.onDone;
        if(searcher != null) {
            BritetixInputMethodService service = this.service;
            service.engineState = searcher;
            // Candidates are refreshed only for a non-empty composition. Text typed before loading
            // finished then gets results from the new searcher.
            if(!service.composition.isEmpty()) {
                this.service.updateCandidates();
            }
        }

        return A2.o_2.a;
    }
}
