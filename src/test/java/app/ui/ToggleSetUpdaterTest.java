package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.assistant3.VisibleBuiltInSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;

import java.util.Set;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.MutexKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToggleSetUpdaterTest {
    /**
     * Switching a built-in skill that is on by default off puts it in the disabled set; switching
     * it on again takes it out. The settings are saved to the memory store.
     */
    @Test
    public void switchingADefaultSkillOffAndOnIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserMemoryRepository repository = new UserMemoryRepository(context);
        J.b0_2 settings = J.d_2.M(new UserSkillSettings(), J.V_2.g);
        c3.c_2 scope = standin.Views.view(c3.c_2.class, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        g3.a_2 mutex = g3.a_2.of(MutexKt.Mutex(false));
        VisibleBuiltInSkill skill = new VisibleBuiltInSkill("\u622a\u5c4f", "", "screenshot", true);

        new ToggleSetUpdater(skill, (J.MutableState) settings, repository, context, scope, mutex).invoke(Boolean.FALSE);
        Set disabled = ((UserSkillSettings) settings.getValue()).disabledBuiltInVoiceAssistantSkillNames;
        assertEquals(Set.of("screenshot"), Set.copyOf(disabled));
        for (int i = 0; i < 100 && !repository.loadVoiceSettings().disabledBuiltInVoiceAssistantSkillNames.contains("screenshot"); i++) {
            Thread.sleep(20);
        }
        assertTrue(repository.loadVoiceSettings().disabledBuiltInVoiceAssistantSkillNames.contains("screenshot"));

        new ToggleSetUpdater(skill, (J.MutableState) settings, repository, context, scope, mutex).invoke(Boolean.TRUE);
        assertTrue(((UserSkillSettings) settings.getValue()).disabledBuiltInVoiceAssistantSkillNames.isEmpty());
        assertTrue(((UserSkillSettings) settings.getValue()).enabledBuiltInVoiceAssistantSkillNames.isEmpty());
    }
}
