/*
 * Turns a switch change for one built-in voice assistant skill into a saved UserSkillSettings. It
 * reads the skill's name from both the enabled and disabled name collections in selectionState and
 * applies add and remove so that only departures from the skill's default are recorded. It then
 * hands the resulting copy to AppActions.saveSkillSettings with the repository, context, scope and
 * hooks.
 */
package app.ui;

import kotlin.Unit;
import B2.CollectionsKt;
import N2.Function1;
import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import app.assistant3.VisibleBuiltInSkill;

import java.util.Collection;
import java.util.Set;

public final class ToggleSetUpdater implements Function1 {
    public final VisibleBuiltInSkill item;
    public final J.MutableState selectionState;
    public final UserMemoryRepository repository;
    public final android.content.Context context;
    public final c3.c_2 scope;
    public final g3.a_2 hooks;

    public ToggleSetUpdater(VisibleBuiltInSkill visibleBuiltInSkill, J.MutableState mutableState, UserMemoryRepository userMemoryRepository, android.content.Context context, c3.c_2 scope, g3.a_2 hooks) {
        this.item = visibleBuiltInSkill;
        this.selectionState = mutableState;
        this.repository = userMemoryRepository;
        this.context = context;
        this.scope = scope;
        this.hooks = hooks;
    }

    @Override // N2.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, the new checked value of the switch; anything else
        // throws ClassCastException.
        boolean checked = ((Boolean) obj).booleanValue();
        float f = AppActions.cornerRadius;
        Set copyToMutableSet = CollectionsKt.S0((Collection) ((UserSkillSettings) this.selectionState.getValue()).enabledBuiltInVoiceAssistantSkillNames);
        Set copyToMutableSet2 = CollectionsKt.S0((Collection) ((UserSkillSettings) this.selectionState.getValue()).disabledBuiltInVoiceAssistantSkillNames);
        boolean z = this.item.defaultEnabled;
        String str = this.item.settingsName;
        // Turning a skill on always removes it from the disabled set. It goes into the enabled set
        // only when the skill is off by default. For example, a skill that is off by default and
        // then checked ends up only in the enabled set, while one that is on by default ends up in
        // neither set.
        if (checked) {
            copyToMutableSet2.remove(str);
            if (z) {
                copyToMutableSet.remove(str);
            } else {
                copyToMutableSet.add(str);
            }
        } else {
            copyToMutableSet.remove(str);
            if (z) {
                copyToMutableSet2.add(str);
            } else {
                copyToMutableSet2.remove(str);
            }
        }
        // The new sets replace both name fields in a copy of the current settings, and the other
        // fields come from that same current value.
        UserSkillSettings copy$default = UserSkillSettings.copy((UserSkillSettings) this.selectionState.getValue(), null, copyToMutableSet, copyToMutableSet2, null, 9);
        AppActions.saveSkillSettings(this.repository, this.context, this.scope, this.selectionState, this.hooks, copy$default);
        return Unit.INSTANCE;
    }
}
