/*
 * Coroutine body that merges the dictionary entries carried by a VoiceInputEditLearningPlan into
 * the user's stored dictionary markdown. invoke builds a fresh copy through j and runs
 * invokeSuspend at once. invokeSuspend loads the memory documents from the service's memory store,
 * merges the entries into them, writes back only when the merge reports a change, and returns the
 * merge result to the caller.
 */
package app.ui;

import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;
import app.memory2.DictionaryMergeResult;
import app.memory2.MemoryApplier;
import app.memory2.VoiceInputEditLearningPlan;
import cn.britetix.android.BritetixAccessibilityService;
import java.util.List;
import java.util.Set;

public final class AccessibilityStatusLoader extends G2.SuspendLambda implements N2.Function2 {
    public final BritetixAccessibilityService service;
    public final VoiceInputEditLearningPlan store;

    public AccessibilityStatusLoader(BritetixAccessibilityService britetixAccessibilityService, VoiceInputEditLearningPlan voiceInputEditLearningPlan, E2.Continuation continuation) {
        super(2, continuation);
        this.service = britetixAccessibilityService;
        this.store = voiceInputEditLearningPlan;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((AccessibilityStatusLoader) j((E2.Continuation) obj2, (X2.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override 
    public final E2.Continuation j(E2.Continuation continuation, Object obj) {
        return new AccessibilityStatusLoader(this.service, this.store, continuation);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        B2.ResultKt.throwOnFailure(obj);
        BritetixAccessibilityService britetixAccessibilityService = this.service;
        // Documents are reloaded on every run, so the merge always starts from whatever dictionary
        // is stored at that moment.
        UserMemoryDocuments userMemoryDocuments = BritetixAccessibilityService.memoryStore(britetixAccessibilityService).loadDocuments();
        Set knownEntries = MemoryApplier.LEARN_TRIGGERS;
        List dictionaryEntries = this.store.dictionaryEntries;
        DictionaryMergeResult dictionaryMergeResult = MemoryApplier.mergeDictionaryEntries(userMemoryDocuments.dictionaryMarkdown, dictionaryEntries);
        // When changed is false nothing is written; the merge result is returned either way, so
        // callers can inspect it.
        if (dictionaryMergeResult.changed) {
            ((UserMemoryRepository) britetixAccessibilityService.memoryRepository.getValue()).saveDictionary(dictionaryMergeResult.markdown);
        }
        return dictionaryMergeResult;
    }
}
