package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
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

/** Editing a custom voice-assistant skill on the skills screen (SkillUpdateAction2): the list shows it, it is saved, listeners hear of it. */
@RunWith(RobolectricTestRunner.class)
public class SkillEditSaveTest {
    @Test
    public void editedSkillReplacesTheOldOneAndIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserMemoryRepository.cachedVoiceSettings = null;
        UserMemoryRepository repository = new UserMemoryRepository(context);
        UserCustomVoiceAssistantSkill first = new UserCustomVoiceAssistantSkill("s1", "回复老板", "正式语气", "用正式语气回复", true, 1L, 1L);
        UserCustomVoiceAssistantSkill second = new UserCustomVoiceAssistantSkill("s2", "写周报", "", "按周报格式整理", true, 1L, 1L);
        UserSkillSettings settings = new UserSkillSettings(new UserSkillSettings().voiceInput, Set.of(), Set.of(), List.of(first, second));
        SnapshotMutableStateImpl skills = new SnapshotMutableStateImpl(settings, null);
        SnapshotMutableStateImpl editing = new SnapshotMutableStateImpl(second, null);
        CompletableJob job = JobKt.Job(null);
        c3.c_2 scope = standin.Views.view(c3.c_2.class, CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())));
        List<String> selected = new ArrayList<>();

        UserCustomVoiceAssistantSkill edited = new UserCustomVoiceAssistantSkill("s2", "写日报", "", "按日报格式整理", true, 1L, 2L);
        new SkillUpdateAction2(1, id -> {
            selected.add(id);
            return Unit.INSTANCE;
        }, skills, repository, context, scope, g3.a_2.of(MutexKt.Mutex(false)), editing).invoke(edited);
        job.complete();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, cont) -> job.join(cont));

        List<?> shown = ((UserSkillSettings) skills.getValue()).customVoiceAssistantSkills;
        assertEquals(List.of(first, edited), shown);
        assertEquals(null, editing.getValue());
        assertEquals(List.of("s2"), selected);
        // A fresh repository reads the edit back from storage.
        UserMemoryRepository.cachedVoiceSettings = null;
        List<?> stored = new UserMemoryRepository(context).loadVoiceSettings().customVoiceAssistantSkills;
        assertEquals(2, stored.size());
        assertEquals("写日报", ((UserCustomVoiceAssistantSkill) stored.get(1)).name);
        boolean told = false;
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= "ai.britetix.android.memory.SKILLS_CHANGED".equals(intent.getAction());
        }
        assertTrue(told);
    }
}
