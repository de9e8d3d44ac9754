package standin;

import app.memory.UserMemoryRepository;
import app.userassets.UserAssetBackup;

import java.util.concurrent.TimeUnit;

/** Test helper: the memory caches are static, so they outlive one test's app. */
public final class MemoryCaches {
    private MemoryCaches() {
    }

    /**
     * Clears them for this test's app. An earlier test's write queued a backup that reads memory on its own
     * thread (after 300 ms) through that test's store and fills the caches: it finishes (bounded) first.
     */
    public static void reset() throws Exception {
        UserAssetBackup.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        UserMemoryRepository.cachedDocuments = null;
        UserMemoryRepository.cachedVoiceSettings = null;
    }
}
