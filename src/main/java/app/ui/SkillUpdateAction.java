/*
 * Handles a Boolean toggle for one custom voice-assistant skill. It replaces the skill at index
 * with an updated copy carrying the new value and the current time, rebuilds the skill settings
 * with that list, and passes them to AppActions.saveSkillSettings.
 */
package app.ui;

import android.content.Context;
import java.util.ArrayList;
import app.memory.UserCustomVoiceAssistantSkill;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;

public final class SkillUpdateAction implements N2.c_2 {
    public final int index;
    public final UserCustomVoiceAssistantSkill skill;
    public final J.b0_2 skillsState;
    public final UserMemoryRepository editor;
    public final Context context;
    public final c3.c_2 scope;
    public final g3.a_2 onSaved;

    public SkillUpdateAction(int index, UserCustomVoiceAssistantSkill skill, J.b0_2 skillsState, UserMemoryRepository editor, Context context, c3.c_2 scope, g3.a_2 onSaved) {
        this.index = index;
        this.skill = skill;
        this.skillsState = skillsState;
        this.editor = editor;
        this.context = context;
        this.scope = scope;
        this.onSaved = onSaved;
    }

    @Override
    public final Object i(final Object it) {
        boolean it2 = (Boolean) it;
        float radius = AppActions.cornerRadius;
        J.b0_2 skillsState = this.skillsState;
        // The list is copied through B2.p_2.Q0 into an ArrayList, so set below edits the copy
        // rather than the list inside the current settings.
        ArrayList mutableList = B2.p_2.Q0(((UserSkillSettings) skillsState.getValue()).customVoiceAssistantSkills);
        long now = System.currentTimeMillis();
        // The copy starts from the skill captured at construction, not from the entry now at
        // index. Changes made to that entry since then are overwritten. The toggle value is fourth
        // and now is fifth; 47 is the trailing argument.
        UserCustomVoiceAssistantSkill updatedSkill = UserCustomVoiceAssistantSkill.copy$default(
                this.skill,
                null,
                null,
                null,
                it2,
                now,
                47);
        // index must be within the list size, or ArrayList.set throws IndexOutOfBoundsException
        // before anything is saved.
        mutableList.set(this.index, updatedSkill);
        // skillsState is read a second time here. Only the skills list is replaced, with a
        // trailing argument of 7.
        UserSkillSettings currSettings = UserSkillSettings.copy((UserSkillSettings) skillsState.getValue(), null, null, null, mutableList, 7);
        c3.c_2 scope = this.scope;
        AppActions.saveSkillSettings(this.editor, this.context, scope, skillsState, this.onSaved, currSettings);
        return A2.o_2.a;
    }
}
