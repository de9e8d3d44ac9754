package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

/** Saving a knowledge document's title and description on the memory screen (MemoryDocumentSaver; OpenDocumentAction for a new one). */
@RunWith(RobolectricTestRunner.class)
public class MemoryDocumentMetadataSaveTest {
    @Test
    public void editedMetadataReplacesTheDocumentAndANewOneIsAdded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserMemoryRepository.cachedDocuments = null;
        UserMemoryRepository repository = new UserMemoryRepository(context);
        CustomMemoryDocument doc = repository.addDocument("旧标题", "旧描述", "正文不变");
        SnapshotMutableStateImpl documents = new SnapshotMutableStateImpl(repository.loadDocuments(), null);
        SnapshotMutableStateImpl editing = new SnapshotMutableStateImpl(doc, null);
        CompletableJob job = JobKt.Job(null);
        X2.v_2 scope = X2.v_2.of(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())));
        g3.a_2 mutex = g3.a_2.of(MutexKt.Mutex(false));

        new MemoryDocumentSaver(repository, (J.b0_2) documents, context, scope, mutex, (J.b0_2) editing).e(doc, " 新标题 ", "新描述", null);
        List<String> opened = new ArrayList<>();
        CustomMemoryDocument candidate = UserMemoryRepository.createDocument("x", "", "");
        new OpenDocumentAction(documents, editing, (kotlin.jvm.functions.Function1) id -> opened.add((String) id), repository, scope,
                context, mutex).invoke(candidate, "会议纪要", "每周例会", null);
        job.complete();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> job.join(cont));

        assertNull(editing.getValue());
        assertEquals(List.of(candidate.id), opened);
        UserMemoryRepository.cachedDocuments = null;
        List<CustomMemoryDocument> stored = new UserMemoryRepository(context).loadDocuments().customMemoryDocuments;
        assertEquals(2, stored.size());
        assertEquals(doc.id, stored.get(0).id);
        assertEquals("新标题", stored.get(0).title);
        assertEquals("新描述", stored.get(0).description);
        assertEquals("正文不变", stored.get(0).markdown);
        assertEquals("会议纪要", stored.get(1).title);
        assertEquals(2, ((UserMemoryDocuments) documents.getValue()).customMemoryDocuments.size());
    }
}
