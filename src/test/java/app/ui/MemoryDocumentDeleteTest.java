package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.memory.CustomMemoryDocument;
import app.memory.UserMemoryDocuments;
import app.memory.UserMemoryRepository;

import java.util.ArrayList;
import java.util.List;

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

/** Deleting a knowledge document on the memory screen (MemoryDocumentAction kind 1): gone from the list and from storage. */
@RunWith(RobolectricTestRunner.class)
public class MemoryDocumentDeleteTest {
    @Test
    public void deletedDocumentLeavesTheListAndStorage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserMemoryRepository.cachedDocuments = null;
        UserMemoryRepository repository = new UserMemoryRepository(context);
        CustomMemoryDocument keep = repository.addDocument("常用地址", "收件地址", "北京市海淀区");
        CustomMemoryDocument drop = repository.addDocument("旧项目", "不再需要", "项目代号 Apollo");
        SnapshotMutableStateImpl documents = new SnapshotMutableStateImpl(repository.loadDocuments(), null);
        SnapshotMutableStateImpl pending = new SnapshotMutableStateImpl(drop, null);
        List<Object> done = new ArrayList<>();
        CompletableJob job = JobKt.Job(null);

        new MemoryDocumentAction(documents, pending, (N2.c_2) result -> done.add(String.valueOf(result)), repository,
                X2.v_2.of(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()))), context, g3.a_2.of(MutexKt.Mutex(false))).i(drop);
        job.complete();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> job.join(cont));

        List<String> shown = ids(((UserMemoryDocuments) documents.getValue()).customMemoryDocuments);
        assertTrue(shown.toString(), shown.contains(keep.id) && !shown.contains(drop.id));
        assertEquals(null, pending.getValue());
        assertEquals(List.of("null"), done);
        UserMemoryRepository.cachedDocuments = null;
        List<String> stored = ids(new UserMemoryRepository(context).loadDocuments().customMemoryDocuments);
        assertTrue(stored.toString(), stored.contains(keep.id) && !stored.contains(drop.id));
    }

    private static List<String> ids(List<CustomMemoryDocument> documents) {
        List<String> ids = new ArrayList<>();
        for (CustomMemoryDocument document : documents) {
            ids.add(document.id);
        }
        return ids;
    }
}
