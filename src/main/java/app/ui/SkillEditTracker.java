/*
 * Logs the opening of the editor for one custom voice-assistant skill, then marks that skill as
 * the selected index. The logged parameters carry only the index and the lengths of three text
 * fields, never the texts themselves.
 */
package app.ui;

import android.content.Context;
import java.util.Map;
import app.memory.UserCustomVoiceAssistantSkill;

public final class SkillEditTracker implements N2.a_2 {
    public final Context context;
    public final int index;
    public final UserCustomVoiceAssistantSkill skill;
    public final J.b0_2 selectedIndex;

    public SkillEditTracker(Context context, int index, UserCustomVoiceAssistantSkill skill, J.b0_2 selectedIndex) {
        this.context = context;
        this.index = index;
        this.skill = skill;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object a() {
        A2.h_2[] arr = new A2.h_2[4];
        int index = this.index;
        arr[0] = new A2.h_2("index", Integer.valueOf(index));
        UserCustomVoiceAssistantSkill skill = this.skill;
        // name, description and instruction must all be non-null, or length() throws before
        // anything is logged. For example, a name "Timer" logs nameLength 5.
        arr[1] = new A2.h_2("nameLength", Integer.valueOf(skill.name.length()));
        arr[2] = new A2.h_2("descriptionLength", Integer.valueOf(skill.description.length()));
        arr[3] = new A2.h_2("instructionLength", Integer.valueOf(skill.instruction.length()));
        Map params = B2.E.d0(arr);
        AppActions.logPagePerf(this.context, "skill_edit_open", "skills", params);
        // selectedIndex is set only after logPagePerf returns. An exception thrown while logging
        // leaves the selection unchanged.
        this.selectedIndex.setValue(Integer.valueOf(index));
        return A2.o_2.a;
    }
}
