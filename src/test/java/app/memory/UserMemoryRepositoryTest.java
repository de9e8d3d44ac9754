package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.MemoryCaches;

@RunWith(RobolectricTestRunner.class)
public class UserMemoryRepositoryTest {
    @Test
    public void savedDocumentsAndDictionaryAreReadBackFromPreferences() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The caches are static: another test's documents must not leak into this one.
        MemoryCaches.reset();
        UserMemoryRepository repository = new UserMemoryRepository(context);
        CustomMemoryDocument added = repository.addDocument(" 报价单 ", "常用报价", "# 价格\n每月 30 元");
        CustomMemoryDocument aboutMe = repository.getOrCreateRoleDocument(ContextSource.AboutMe);
        repository.saveDictionary("# 2025-01-02\nClaude Code\n克老德 → 克劳德\n");

        UserMemoryDocuments loaded = new UserMemoryRepository(context).loadDocuments();
        assertEquals("# 2025-01-02\nClaude Code\n克老德 → 克劳德\n", loaded.dictionaryMarkdown);
        assertEquals(2, loaded.customMemoryDocuments.size());
        CustomMemoryDocument first = (CustomMemoryDocument) loaded.customMemoryDocuments.get(0);
        assertEquals(added.id, first.id);
        assertEquals("报价单", first.title);
        assertEquals("# 价格\n每月 30 元", first.markdown);
        assertEquals(aboutMe.id, loaded.findDocumentByRole(ContextSource.AboutMe).id);
        assertTrue(aboutMe.markdown.contains("## 基本信息"));
        // A second request for the same role returns the stored document instead of a new one.
        assertEquals(aboutMe.id, repository.getOrCreateRoleDocument(ContextSource.AboutMe).id);
    }
}
