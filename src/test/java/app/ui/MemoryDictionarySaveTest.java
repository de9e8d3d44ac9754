package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.sync.MutexKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Saving the user dictionary on the memory screen (SaveMemoryFunction id 1): shown at once, stored, and announced. */
@RunWith(RobolectricTestRunner.class)
public class MemoryDictionarySaveTest {
    @Test
    public void editedDictionaryIsShownStoredAndAnnounced() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserMemoryRepository.cachedDocuments = null;
        UserMemoryRepository repository = new UserMemoryRepository(context);
        UserMemoryDocuments before = repository.loadDocuments();
        SnapshotMutableStateImpl documents = new SnapshotMutableStateImpl(before, null);
        CompletableJob job = JobKt.Job(null);

        new SaveMemoryFunction(repository, context, documents, CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())),
                MutexKt.Mutex(false), 1).invoke("莫妮卡 → Monica");
        job.complete();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> job.join(cont));

        UserMemoryDocuments shown = (UserMemoryDocuments) documents.getValue();
        assertEquals("莫妮卡 → Monica", shown.dictionaryMarkdown);
        assertEquals(before.personalMemoryMarkdown, shown.personalMemoryMarkdown);
        UserMemoryRepository.cachedDocuments = null;
        assertEquals("莫妮卡 → Monica", new UserMemoryRepository(context).loadDocuments().dictionaryMarkdown);
        boolean told = false;
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= "ai.britetix.android.memory.MEMORY_CHANGED".equals(intent.getAction());
        }
        assertTrue(told);
    }
}
