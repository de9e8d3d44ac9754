/*
 * Coroutine body run against the accessibility service. It first asks the user memory repository
 * for a role document for every ContextSource entry, then returns a UserMemoryRuntimeState holding
 * the repository's documents and voice settings. h creates a fresh instance through j bound to the
 * given scope and runs l immediately.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import app.memory.ContextSource;
import app.memory.UserMemoryRepository;

public final class RefreshServiceStateAction extends G2.j_2 implements N2.e_2 {
    public Object scope;
    public final BritetixAccessibilityService service;

    public RefreshServiceStateAction(BritetixAccessibilityService britetixAccessibilityService, E2.c_2 continuation) {
        super(2, continuation);
        this.service = britetixAccessibilityService;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((RefreshServiceStateAction) j((E2.c_2) obj2, (X2.v_2) obj)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        RefreshServiceStateAction refreshServiceStateAction = new RefreshServiceStateAction(this.service, continuation);
        refreshServiceStateAction.scope = obj;
        return refreshServiceStateAction;
    }

    @Override
    public final Object l(Object obj) {
        BritetixAccessibilityService britetixAccessibilityService = this.service;
        B2.q_2.X(obj);
        X2.v_2 coroutineScope = (X2.v_2) this.scope;
        try {
            H2.a_2 contextSources = ContextSource.entries;
            UserMemoryRepository repository = BritetixAccessibilityService.access$getUserMemoryRepository(britetixAccessibilityService);
            contextSources.getClass();
            // Entries are visited in declaration order; a throw from any call ends the loop at
            // that entry and leaves later entries untouched.
            B2.c_2 iterator = new B2.c_2(contextSources);
            while (iterator.hasNext()) {
                repository.getOrCreateRoleDocument((ContextSource) iterator.next());
            }
        } catch (Throwable th) {
            // The failure is passed to B2.q_2.n and its result is dropped, so the state below is
            // still built.
            B2.q_2.n(th);
        }
        // Documents are read after the loop, so ones created above are included. Voice settings
        // come through memoryRepository.getValue() rather than the accessor used for the
        // documents.
        return new UserMemoryRuntimeState(BritetixAccessibilityService.access$getUserMemoryRepository(britetixAccessibilityService).getDocuments(), ((UserMemoryRepository) britetixAccessibilityService.memoryRepository.getValue()).getVoiceSettings());
    }
}
