package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ScreenRecord;

/** The Memory tab's add button: shown while nothing is busy; a tap asks for the add-content sheet. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeBaseAddButtonTest {
    private final J.b0_2 addRequested = J.d_2.M(Boolean.FALSE, J.V_2.g);

    private List<String> show(boolean adding) {
        ScreenRecord.clear();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        KnowledgeBaseAddButton fab = new KnowledgeBaseAddButton(adding, false, MainTab.Memory, false, false, activity,
                "memory", addRequested, false, J.d_2.M(Boolean.FALSE, J.V_2.g), J.d_2.M(Boolean.FALSE, J.V_2.g),
                J.d_2.M(Boolean.FALSE, J.V_2.g));
        c.f_2.a(activity, new R.a_2(1, (Function2<Object, Object, Object>) (composer, changed) -> fab.h(composer, 1), true));
        ShadowLooper.idleMainLooper();
        return ScreenRecord.lines();
    }

    @Test
    public void theAddButtonAsksForTheSheet() {
        assertTrue(show(false).contains("添加知识库内容"));
        assertTrue(ScreenRecord.click("添加知识库内容"));
        assertEquals(Boolean.TRUE, addRequested.getValue());
    }

    @Test
    public void noButtonWhileAdding() {
        assertFalse(show(true).contains("添加知识库内容"));
    }
}
