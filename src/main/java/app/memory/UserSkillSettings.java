/*
 * Immutable bundle of voice input options and voice assistant skill choices: built-in skill names
 * switched on, built-in names switched off, and custom skills. The repository saves and loads it
 * as one value, and copy derives a changed value while keeping the rest. Equality and hashing
 * cover all four fields.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UserSkillSettings {
    public final VoiceInputSkillSettings voiceInput;
    /**
     * Names of built-in skills turned on, kept apart from the disabled set; the repository stores
     * each set as its own JSON array.
     */
    public final Set enabledBuiltInVoiceAssistantSkillNames;
    public final Set disabledBuiltInVoiceAssistantSkillNames;
    public final List customVoiceAssistantSkills;

    /**
     * Checks the three collections but not voiceInput, although hashCode dereferences it and copy
     * checks it.
     */
    public UserSkillSettings(VoiceInputSkillSettings voiceInputSkillSettings, Set set, Set set2, List list) {
        O2.i_2.e("enabledBuiltInVoiceAssistantSkillNames", set);
        O2.i_2.e("disabledBuiltInVoiceAssistantSkillNames", set2);
        O2.i_2.e("customVoiceAssistantSkills", list);
        this.voiceInput = voiceInputSkillSettings;
        this.enabledBuiltInVoiceAssistantSkillNames = set;
        this.disabledBuiltInVoiceAssistantSkillNames = set2;
        this.customVoiceAssistantSkills = list;
    }

    /**
     * Default settings: a default VoiceInputSkillSettings, with both name sets and the skill list
     * taken from the B2 constants.
     */
    public UserSkillSettings() {
        this(new VoiceInputSkillSettings(), B2.z_2.a, B2.z_2.a, B2.x_2.a);
    }

    // Bits of i mark the fields taken over from the given instance
    public static UserSkillSettings copy(UserSkillSettings userSkillSettings, VoiceInputSkillSettings voiceInputSkillSettings, Set set, Set set2, ArrayList arrayList, int i) {
        // Flag bits 1, 2, 4 and 8 take voiceInput, enabled names, disabled names and custom skills
        // from the source. For example, 14 keeps everything except voiceInput, so only a new voice
        // input value is applied.
        if ((i & 1) != 0) {
            voiceInputSkillSettings = userSkillSettings.voiceInput;
        }
        Set set3 = set2;
        if ((i & 2) != 0) {
            set = userSkillSettings.enabledBuiltInVoiceAssistantSkillNames;
        }
        Set set4 = set;
        if ((i & 4) != 0) {
            set3 = userSkillSettings.disabledBuiltInVoiceAssistantSkillNames;
        }
        List list = arrayList;
        if ((i & 8) != 0) {
            list = userSkillSettings.customVoiceAssistantSkills;
        }
        userSkillSettings.getClass();
        O2.i_2.e("voiceInput", voiceInputSkillSettings);
        O2.i_2.e("enabledBuiltInVoiceAssistantSkillNames", set4);
        O2.i_2.e("disabledBuiltInVoiceAssistantSkillNames", set3);
        O2.i_2.e("customVoiceAssistantSkills", list);
        return new UserSkillSettings(voiceInputSkillSettings, set4, set3, list);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSkillSettings)) {
            return false;
        }
        UserSkillSettings userSkillSettings = (UserSkillSettings) obj;
        return O2.i_2.a(this.voiceInput, userSkillSettings.voiceInput) && O2.i_2.a(this.enabledBuiltInVoiceAssistantSkillNames, userSkillSettings.enabledBuiltInVoiceAssistantSkillNames) && O2.i_2.a(this.disabledBuiltInVoiceAssistantSkillNames, userSkillSettings.disabledBuiltInVoiceAssistantSkillNames) && O2.i_2.a(this.customVoiceAssistantSkills, userSkillSettings.customVoiceAssistantSkills);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds with multiplier 31 in field order. Every field is dereferenced, so all four must
        // be non-null.
        return this.customVoiceAssistantSkills.hashCode() + ((this.disabledBuiltInVoiceAssistantSkillNames.hashCode() + ((this.enabledBuiltInVoiceAssistantSkillNames.hashCode() + (this.voiceInput.hashCode() * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UserSkillSettings(voiceInput=" + this.voiceInput + ", enabledBuiltInVoiceAssistantSkillNames=" + this.enabledBuiltInVoiceAssistantSkillNames + ", disabledBuiltInVoiceAssistantSkillNames=" + this.disabledBuiltInVoiceAssistantSkillNames + ", customVoiceAssistantSkills=" + this.customVoiceAssistantSkills + ")";
    }
}
