package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import app.memory.MemoryKind;
import app.memory.UserMemoryDocumentListItem;
import app.memory.UserMemoryRepository;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Leaving the memory editor: unsaved text goes into the document, and the editor closes either way. */
@RunWith(RobolectricTestRunner.class)
public class MemoryEditorBackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final int[] closed = new int[1];

    private void back(boolean dirty, String text) {
        Function1<Object, Object> ignore = x -> kotlin.Unit.INSTANCE;
        OwnAppVoiceController controller = new OwnAppVoiceController(app, GlobalScope.INSTANCE,
                (Function1) ignore, (Function1) ignore, (Function1) ignore);
        UserMemoryDocumentListItem item = new UserMemoryDocumentListItem("personal", "个人记忆", "", MemoryKind.PersonalMemory,
                null, null, 48);
        N2.a_2 close = () -> {
            closed[0]++;
            return A2.o_2.a;
        };
        J.b0_2 dirtyState = J.d_2.M(dirty, J.V_2.g);
        new BackPressHandler2(app, item, dirtyState, controller, close, new TextFieldHolder(text),
                J.d_2.M(Boolean.FALSE, J.V_2.g), J.d_2.M(null, J.V_2.g), J.d_2.M("", J.V_2.g), new View(app), 0).a();
        assertEquals(Boolean.FALSE, dirtyState.getValue());
    }

    @Test
    public void unsavedTextIsSavedOnBack() {
        back(true, "我喜欢简短的回复");
        assertEquals("我喜欢简短的回复", new UserMemoryRepository(app).loadDocuments().personalMemoryMarkdown);
        assertEquals(1, closed[0]);
    }

    @Test
    public void cleanEditorClosesWithoutSaving() {
        String before = new UserMemoryRepository(app).loadDocuments().personalMemoryMarkdown;
        back(false, "不会保存");
        assertEquals(before, new UserMemoryRepository(app).loadDocuments().personalMemoryMarkdown);
        assertEquals(1, closed[0]);
    }
}
