/*
 * One-argument callback with three roles fixed by the constructor used. Type 0 fills a LazyColumn:
 * an intro row, the skills passed in, a custom-skills title, and then either one empty-state row
 * or the custom voice-assistant skills from settingsState. Types 1 and 2 each build an updated
 * UserSkillSettings from settingsState with UserSkillSettings.copy. They pass it to
 * AppActions.saveSkillsSettings with the repository, context, scope and analytics, log a fixed
 * message, then notify the caller through first or second. first and second hold different types
 * in each role, so they must match the constructor that built the object.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class SkillsListContent implements N2.c_2 {
    public final int type;
    public final J.b0_2 settingsState;
    public final app.memory.UserMemoryRepository repository;
    public final Context context;
    public final c3.c_2 scope;
    /**
     * first is the skills List (type 0), an N2.c_2 (type 1) or an Integer index (type 2). second
     * is a state holder (types 0 and 2) or an N2.a_2 (type 1).
     */
    public final Object first;
    public final Object second;
    public final g3.a_2 analytics;

    /**
     * Type 0 constructor: second is the editing state handed to each custom skill row.
     */
    public SkillsListContent(List first, app.memory.UserMemoryRepository repository, Context context, c3.c_2 scope, g3.a_2 analytics, J.b0_2 settingsState, J.b0_2 second) {
        this.type = 0;
        this.first = first;
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.analytics = analytics;
        this.settingsState = settingsState;
        this.second = second;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = A2.o_2.a;
        switch (this.type) {
            case 0:
                {
                    t.f_2 listScope = (t.f_2) obj;
                    O2.i_2.e("$this$LazyColumn", listScope);
                    // Fixed rows are added through t.f_2.a with fixed strings; each list is added
                    // through listScope.b with its size, key builder, content-type builder and
                    // item content.
                    t.f_2.a(listScope, "skills-intro", ComposableLambdas.skillsIntro, 2);
                    LambdaDispatcher skillKey = new LambdaDispatcher(18);
                    List skills = (List) this.first;
                    int size = skills.size();
                    // Item keys come from A.w_2 (code 10 with LambdaDispatcher 18) and content
                    // types from ListItemAccessor code 8. The custom list below uses codes 11, 27
                    // and 9 instead.
                    A.w_2 keys = new A.w_2(10, skillKey, skills);
                    ListItemAccessor contentTypes = new ListItemAccessor(8, skills);
                    c3.c_2 scope = this.scope;
                    app.memory.UserMemoryRepository repository = this.repository;
                    Context context = this.context;
                    g3.a_2 analytics = this.analytics;
                    J.b0_2 settings = this.settingsState;
                    // settingsState must be a J.MutableState at runtime for this cast. The custom
                    // rows below instead cast it and second to runtime.MutableState.
                    LazyGroupItem itemContent = new LazyGroupItem(skills, repository, context, scope, analytics, (J.MutableState) settings);
                    listScope.b(size, keys, contentTypes, new R.a_2(-632812321, itemContent, true));
                    t.f_2.a(listScope, "custom-skills-title", ComposableLambdas.customSkillsTitle, 2);
                    // Only one of the two branches runs per call: an empty custom list adds the
                    // single empty-state row, and otherwise one row per custom skill is added.
                    if (((app.memory.UserSkillSettings) settings.getValue()).customVoiceAssistantSkills.isEmpty()) {
                        t.f_2.a(listScope, "skills-empty", ComposableLambdas.skillsEmpty, 2);
                    } else {
                        List customSkills = ((app.memory.UserSkillSettings) settings.getValue()).customVoiceAssistantSkills;
                        ScopeUpdater customKey = new ScopeUpdater(27);
                        int customSize = customSkills.size();
                        A.w_2 customKeys = new A.w_2(11, customKey, customSkills);
                        ListItemAccessor customContentTypes = new ListItemAccessor(9, customSkills);
                        J.b0_2 editingState = (J.b0_2) this.second;
                        SkillItemLambda customItemContent = new SkillItemLambda(customSkills, repository, context, scope, analytics, (runtime.MutableState) editingState, (runtime.MutableState) settings);
                        listScope.b(customSize, customKeys, customContentTypes, new R.a_2(-1091073711, customItemContent, true));
                    }
                    return unit;
                }
            case 1:
                {
                    app.memory.UserCustomVoiceAssistantSkill skill = (app.memory.UserCustomVoiceAssistantSkill) obj;
                    O2.i_2.e("skill", skill);
                    J.b0_2 settings = this.settingsState;
                    // B2.p_2.F0 receives the current custom list and the new skill, and its result
                    // becomes the custom list in the copy. The first three copy arguments are null
                    // and the final int is 7.
                    app.memory.UserSkillSettings updated = app.memory.UserSkillSettings.copy((app.memory.UserSkillSettings) settings.getValue(), null, null, null,
                            B2.p_2.F0(((app.memory.UserSkillSettings) settings.getValue()).customVoiceAssistantSkills, skill), 7);
                    AppActions.saveSkillsSettings(this.repository, this.context, this.scope, settings, this.analytics, updated);
                    AppLog.log("已添加语音助手技能");
                    // After saving, first receives FALSE and then second runs, in that order.
                    Boolean closed = Boolean.FALSE;
                    ((N2.c_2) this.first).i(closed);
                    ((N2.a_2) this.second).a();
                    return unit;
                }
            default:
                {
                    app.memory.UserCustomVoiceAssistantSkill updatedSkill = (app.memory.UserCustomVoiceAssistantSkill) obj;
                    O2.i_2.e("updatedSkill", updatedSkill);
                    J.b0_2 settings = this.settingsState;
                    // B2.p_2.Q0 gives an ArrayList of the current custom skills. set replaces the
                    // entry at the stored index, so the index must be within the list: index 2
                    // with two skills throws IndexOutOfBoundsException.
                    ArrayList list = B2.p_2.Q0(((app.memory.UserSkillSettings) settings.getValue()).customVoiceAssistantSkills);
                    list.set((Integer) this.first, updatedSkill);
                    app.memory.UserSkillSettings updated = app.memory.UserSkillSettings.copy((app.memory.UserSkillSettings) settings.getValue(), null, null, null, list, 7);
                    AppActions.saveSkillsSettings(this.repository, this.context, this.scope, settings, this.analytics, updated);
                    AppLog.log("已保存技能");
                    ((J.b0_2) this.second).setValue(null);
                    return unit;
                }
        }
    }

    /**
     * Type 1 constructor: first receives FALSE and second runs once a skill has been added.
     */
    public SkillsListContent(N2.c_2 first, N2.a_2 second, J.b0_2 settingsState, app.memory.UserMemoryRepository repository, Context context, c3.c_2 scope, g3.a_2 analytics) {
        this.type = 1;
        this.first = first;
        this.second = second;
        this.settingsState = settingsState;
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.analytics = analytics;
    }

    /**
     * Type 2 constructor: first is the position of the skill to replace, and second is the state
     * holder set to null after saving.
     */
    public SkillsListContent(Integer first, J.b0_2 settingsState, app.memory.UserMemoryRepository repository, Context context, c3.c_2 scope, g3.a_2 analytics, J.b0_2 second) {
        this.type = 2;
        this.first = first;
        this.settingsState = settingsState;
        this.repository = repository;
        this.context = context;
        this.scope = scope;
        this.analytics = analytics;
        this.second = second;
    }
}
